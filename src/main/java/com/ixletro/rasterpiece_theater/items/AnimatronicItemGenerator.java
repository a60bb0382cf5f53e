package com.ixletro.rasterpiece_theater.items;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;

public class AnimatronicItemGenerator {
    /**
     * Each group list holds every part item of its animatronics in registration order.
     */
    public static final List<DeferredItem<? extends Item>> FNAF_1 = new ArrayList<>(), FNAF_2 = new ArrayList<>(), FNAF_3 = new ArrayList<>(), FNAF_SL = new ArrayList<>(), FNAF_6 = new ArrayList<>(), FNAF_SB = new ArrayList<>(), FNAF_SoTM = new ArrayList<>();
    /**
     * A hook arm is added to ARM too, so ARM can be longer than the other part lists and the part
     * lists are not index-aligned with each other.
     */
    public static final List<DeferredItem<? extends Item>> HEAD = new ArrayList<>(), BODY = new ArrayList<>(), ARM = new ArrayList<>(), WAIST = new ArrayList<>(), LEG = new ArrayList<>();
    /**
     * Classic entries map to the display name. Entries from register(String) map to the id string,
     * such as "toy_freddy".
     */
    public static final Map<DeferredItem<? extends Item>, String> NAMES = new HashMap<>();

    /**
     * Must run only once. A second call would register the same item names again and add
     * duplicates to every list.
     */
    public static void register() {

        // FNaF 1
        FNAF_1.addAll(registerClassic("classic_freddy", "Classic Freddy", false));
        FNAF_1.addAll(registerClassic("classic_bonnie", "Classic Bonnie", false));
        FNAF_1.addAll(registerClassic("classic_chica", "Classic Chica", false));
        // true adds a sixth "_hook_arm" item between arm and waist.
        FNAF_1.addAll(registerClassic("classic_foxy", "Classic Foxy", true));
        FNAF_1.addAll(registerClassic("classic_captain_foxy", "Classic Captain Foxy", true));
        FNAF_1.addAll(registerClassic("classic_golden_freddy", "Classic Golden Freddy", false));

        // FNaF 2
        FNAF_2.addAll(register("toy_freddy"));
        FNAF_2.addAll(register("toy_bonnie"));
        FNAF_2.addAll(register("toy_chica"));
        FNAF_2.addAll(register("toy_foxy"));
        FNAF_2.addAll(register("toy_balloon_boy"));
        FNAF_2.addAll(register("toy_jay_jay"));
        FNAF_2.addAll(register("toy_dee_dee"));
        FNAF_2.addAll(register("toy_puppet"));
        FNAF_2.addAll(register("vintage_freddy"));
        FNAF_2.addAll(register("vintage_bonnie"));
        FNAF_2.addAll(register("vintage_chica"));
        FNAF_2.addAll(register("vintage_foxy"));
        FNAF_2.addAll(register("vintage_golden_freddy"));
        
        // FNaF 3
        FNAF_3.addAll(register("spring_bonnie"));
        FNAF_3.addAll(register("fredbear"));

        // FNaF SL
        FNAF_SL.addAll(register("funtime_circus_baby"));
        FNAF_SL.addAll(register("funtime_ballora"));
        FNAF_SL.addAll(register("funtime_freddy"));
        FNAF_SL.addAll(register("funtime_foxy"));
        FNAF_SL.addAll(register("funtime_lolbit"));


        // FNaF 6
        FNAF_6.addAll(register("happy_frog"));
        FNAF_6.addAll(register("mr_hippo"));
        FNAF_6.addAll(register("pigpatch"));
        FNAF_6.addAll(register("nedd_bear"));
        FNAF_6.addAll(register("orville_elephant"));
        FNAF_6.addAll(register("rockstar_freddy"));
        FNAF_6.addAll(register("rockstar_carnie"));
        FNAF_6.addAll(register("rockstar_bonnie"));
        FNAF_6.addAll(register("rockstar_chica"));
        FNAF_6.addAll(register("rockstar_foxy"));
        FNAF_6.addAll(register("funtime_music_man"));
        FNAF_6.addAll(register("funtime_chica"));
        FNAF_6.addAll(register("funtime_puppet"));
        FNAF_6.addAll(register("el_chip"));
        FNAF_6.addAll(register("lefty"));

        // FNaF SB
        FNAF_SB.addAll(register("glamrock_freddy"));
        FNAF_SB.addAll(register("glamrock_bonnie"));
        FNAF_SB.addAll(register("glamrock_monty"));
        FNAF_SB.addAll(register("glamrock_chica"));
        FNAF_SB.addAll(register("glamrock_roxy"));
        FNAF_SB.addAll(register("glamrock_sun"));
        FNAF_SB.addAll(register("glamrock_moon"));
    }

    /**
     * Puts 5 items routine (head, body, arm, waist, leg) to 1 list by given animatronic name
     * @param name lowercased animatronic's with underline instead of spaces
     * @return Put 5 items routine (head, body, arm, waist, leg) to 1 list
     */
    public static List<DeferredItem<? extends Item>> register(String name) {
        List<DeferredItem<? extends Item>> items = new ArrayList<>();
        // Item names are the id plus a part suffix, so "toy_freddy" gives "toy_freddy_head"
        // through "toy_freddy_leg".
        items.add(ModItems.REGISTER.registerSimpleItem(name + "_head"));
        items.add(ModItems.REGISTER.registerSimpleItem(name + "_body"));
        items.add(ModItems.REGISTER.registerSimpleItem(name + "_arm"));
        items.add(ModItems.REGISTER.registerSimpleItem(name + "_waist"));
        items.add(ModItems.REGISTER.registerSimpleItem(name + "_leg"));

        // The indices follow the add order above: head, body, arm, waist, leg.
        HEAD.add(items.get(0));
        BODY.add(items.get(1));
        ARM.add(items.get(2));
        WAIST.add(items.get(3));
        LEG.add(items.get(4));
        
        NAMES.put(items.get(0), name);
        NAMES.put(items.get(1), name);
        NAMES.put(items.get(2), name);
        NAMES.put(items.get(3), name);
        NAMES.put(items.get(4), name);
        return items;
    }

    /**
     * Puts 5 or 6 items routine (head, body, arm, hook (optional), waist, leg) to list by given id & name and boolean does animatronic have hook/right arm
     * @param id lowercased animatronic's with underline instead of spaces
     * @param name full name of animatronic
     * @param hook_arm animatronic has hook/right arm or not
     * @return Put 5 or 6 items routine (head, body, arm, hook (optional), waist, leg) to 1 list
     */
    public static List<DeferredItem<? extends Item>> register(String id, String name, boolean hook_arm) {
        List<DeferredItem<? extends Item>> items = new ArrayList<>();
        items.add(ModItems.REGISTER.registerSimpleItem(id + "_head"));
        items.add(ModItems.REGISTER.registerSimpleItem(id + "_body"));
        items.add(ModItems.REGISTER.registerSimpleItem(id + "_arm"));
        if (hook_arm)
            items.add(ModItems.REGISTER.registerSimpleItem(id + "_hook_arm"));
        items.add(ModItems.REGISTER.registerSimpleItem(id + "_waist"));
        items.add(ModItems.REGISTER.registerSimpleItem(id + "_leg"));

        // i skips the hook arm slot so that waist and leg are read from the right index. With a
        // hook, waist is 4 and leg is 5. Without one, they are 3 and 4.
        int i = 0;
        HEAD.add(items.get(i));
        i++;
        BODY.add(items.get(i));
        i++;
        ARM.add(items.get(i));
        i++;
        if (hook_arm) {
            ARM.add(items.get(i));
            i++;
        }
        WAIST.add(items.get(i));
        i++;
        LEG.add(items.get(i));
        
        // Indices 0 to 4 always exist, and index 5 exists only when a hook arm was added, so every
        // item gets a name.
        NAMES.put(items.get(0), name);
        NAMES.put(items.get(1), name);
        NAMES.put(items.get(2), name);
        NAMES.put(items.get(3), name);
        NAMES.put(items.get(4), name);
        if (hook_arm) {
            NAMES.put(items.get(5), name);
        }
        return items;
    }
    
    /**
     * Puts 5 or 6 items routine (head, body, arm, hook (optional), waist, leg) to list by given id & name and boolean does animatronic have hook/right arm
     * @param id lowercased animatronic's with underline instead of spaces
     * @param name full name of animatronic
     * @param hook_arm animatronic has hook/right arm or not
     * @return Put 5 or 6 items routine (head, body, arm, hook (optional), waist, leg) to 1 list
     */
    public static List<DeferredItem<? extends Item>> registerClassic(String id, String name, boolean hook_arm) {
        List<DeferredItem<? extends Item>> items = new ArrayList<>();
        // The classic head, arm and hook arm use their own item classes. Body, waist and leg are
        // plain items.
        items.add(ModItems.REGISTER.register(id + "_head", () -> new ClassicHeadItem(new Item.Properties())));
        items.add(ModItems.REGISTER.registerSimpleItem(id + "_body"));
        items.add(ModItems.REGISTER.register(id + "_arm", () -> new ClassicArmItem(new Item.Properties())));
        if (hook_arm)
            items.add(ModItems.REGISTER.register(id + "_hook_arm", () -> new ClassicHookArmItem(new Item.Properties())));
        items.add(ModItems.REGISTER.registerSimpleItem(id + "_waist"));
        items.add(ModItems.REGISTER.registerSimpleItem(id + "_leg"));

        int i = 0;
        HEAD.add(items.get(i));
        i++;
        BODY.add(items.get(i));
        i++;
        ARM.add(items.get(i));
        i++;
        if (hook_arm) {
            ARM.add(items.get(i));
            i++;
        }
        WAIST.add(items.get(i));
        i++;
        LEG.add(items.get(i));

        NAMES.put(items.get(0), name);
        NAMES.put(items.get(1), name);
        NAMES.put(items.get(2), name);
        NAMES.put(items.get(3), name);
        NAMES.put(items.get(4), name);
        if (hook_arm) {
            NAMES.put(items.get(5), name);
        }
        return items;
    }
}

// Stand-in for the host (NeoForge's mod loader), not the game: starts the mods as NeoForge does, on a client with its integrated server.
package net.neoforged.fml.loading;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.resources.FolderResourceManager;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.AddReloadListenerEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

/**
 * Usage: Launcher [--data OUT] [DATA_PACK_FOLDER...]. Finds the mods (folders holding
 * META-INF/neoforge.mods.toml), constructs their @Mod classes and registers their
 * @EventBusSubscriber classes, fires the registry and setup events, loads server data through the
 * reload listeners, opens the title screen and prints what a player would see.
 */
public final class Launcher {
    /** The mod bus: only mod-bus events are accepted. */
    public static final IEventBus MOD_BUS = BusBuilder.builder().markerType(IModBusEvent.class).build();
    private static final List<Path> DATA_PACKS = new ArrayList<>();
    private static List<PreparableReloadListener> reloadListeners = List.of();
    private static boolean booted;

    private Launcher() { }

    public static void main(String[] args) {
        Path dataOut = null;
        List<Path> packs = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--data")) dataOut = Path.of(args[++i]); else packs.add(Path.of(args[i]));
        }
        boot(packs);
        if (dataOut != null) {
            runData(dataOut);
            System.out.println("Data generated into " + dataOut.toAbsolutePath());
            return;
        }
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.setScreen(new TitleScreen());
        System.out.println("Title screen:");
        for (AbstractWidget widget : minecraft.screen.children())
            System.out.println("  [" + widget.getMessage().getString() + "] " + (widget.active ? "active" : "inactive") + " at " + widget.getX() + "," + widget.getY());
        System.out.println("Creative tabs:");
        for (CreativeModeTab tab : CreativeModeTabs.tabs()) {
            System.out.println("  " + BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab) + " (" + tab.getDisplayName().getString() + "), icon " + tab.getIconItem().getItem() + ":");
            for (ItemStack stack : tab.getDisplayItems()) System.out.println("    " + describe(stack));
        }
    }

    /** The item's id, with its tooltip lines (a CPU chip shows its CPU's key). */
    private static String describe(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        return stack.getItem() + (lines.isEmpty() ? "" : " " + lines.stream().map(Component::getString).toList());
    }

    /** Loads the mods and the server data once; the data packs are read after the mods' own data. */
    public static synchronized void boot(List<Path> dataPacks) {
        if (booted) return;
        booted = true;
        // The game's bootstrap: vanilla blocks, items and entity types exist before any mod loads.
        List.of(Items.AIR, EntityType.ITEM);

        List<Path> modRoots = modRoots();
        List<Class<?>> modClasses = new ArrayList<>();
        for (Path root : modRoots) {
            for (Scanned found : scan(root)) {
                if (!found.dists.contains(Dist.CLIENT.name())) continue;
                Class<?> type = load(found.name);
                if (found.isMod) modClasses.add(type);
                else if ("MOD".equals(found.bus)) MOD_BUS.register(type);
                else NeoForge.EVENT_BUS.register(type);
            }
        }
        // A mod's common class is constructed before its client-only class.
        modClasses.sort((a, b) -> Boolean.compare(isClientOnly(a), isClientOnly(b)));
        for (Class<?> type : modClasses) construct(type);

        for (Registry<?> registry : BuiltInRegistries.REGISTRIES) MOD_BUS.post(new RegisterEvent(registry));
        MOD_BUS.post(new EntityAttributeCreationEvent());
        MOD_BUS.post(new FMLClientSetupEvent());
        MOD_BUS.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        MOD_BUS.post(new EntityRenderersEvent.RegisterRenderers());
        MOD_BUS.post(new RegisterMenuScreensEvent());

        DATA_PACKS.addAll(modRoots);
        DATA_PACKS.addAll(dataPacks);
        reloadListeners = NeoForge.EVENT_BUS.post(new AddReloadListenerEvent()).getListeners();
        reloadData();
        NeoForge.EVENT_BUS.post(new ServerStartingEvent());
        CreativeModeTabs.buildAllTabContents(new CreativeModeTab.ItemDisplayParameters(true));
    }

    /** Runs the reload listeners again over the same data packs, as /reload does. */
    public static void reloadData() {
        FolderResourceManager resources = new FolderResourceManager(DATA_PACKS);
        reloadListeners.forEach(listener -> listener.reload(resources));
    }

    public static void runData(Path out) {
        DataGenerator generator = new DataGenerator(out);
        MOD_BUS.post(new GatherDataEvent(generator, new ExistingFileHelper()));
        generator.run();
    }

    private static List<Path> modRoots() {
        List<Path> roots = new ArrayList<>();
        try {
            for (URL toml : Collections.list(ClassLoader.getSystemResources("META-INF/neoforge.mods.toml")))
                roots.add(Path.of(toml.toURI()).getParent().getParent());
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("cannot read the mods' neoforge.mods.toml", e);
        }
        return roots;
    }

    private static boolean isClientOnly(Class<?> type) {
        return List.of(type.getAnnotation(net.neoforged.fml.common.Mod.class).dist()).equals(List.of(Dist.CLIENT));
    }

    /** Hands the constructor what it asks for: the mod bus, the mod's container or the dist. */
    private static void construct(Class<?> type) {
        String modId = type.getAnnotation(net.neoforged.fml.common.Mod.class).value();
        // Takes the first public constructor found; NeoForge requires the mod class to have
        // exactly one public constructor and fails otherwise.
        Constructor<?> constructor = type.getConstructors()[0];
        // Any parameter type other than these three gets null here, where NeoForge refuses the
        // constructor as having an unsupported argument; every mod also shares MOD_BUS and gets a
        // fresh container, where NeoForge gives each mod its own bus.
        Object[] args = Stream.of(constructor.getParameterTypes()).map(p ->
                p == IEventBus.class ? MOD_BUS : p == ModContainer.class ? new ModContainer(modId, MOD_BUS) : p == Dist.class ? Dist.CLIENT : null).toArray();
        try {
            constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot construct mod class " + type.getName(), e);
        }
    }

    private static Class<?> load(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private record Scanned(String name, boolean isMod, List<String> dists, String bus) { }

    /** Finds @Mod and @EventBusSubscriber classes by reading the class files, without loading them. */
    private static List<Scanned> scan(Path root) {
        List<Scanned> found = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
                    @Override public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                        boolean isMod = descriptor.equals("Lnet/neoforged/fml/common/Mod;");
                        if (!isMod && !descriptor.equals("Lnet/neoforged/fml/common/EventBusSubscriber;")) return null;
                        String name = root.relativize(file).toString().replace('\\', '/').replace(".class", "").replace('/', '.');
                        List<String> dists = new ArrayList<>();
                        String[] bus = {"GAME"};
                        return new AnnotationVisitor(Opcodes.ASM9) {
                            @Override public AnnotationVisitor visitArray(String key) {
                                return new AnnotationVisitor(Opcodes.ASM9) {
                                    @Override public void visitEnum(String n, String d, String value) { dists.add(value); }
                                };
                            }
                            @Override public void visitEnum(String key, String d, String value) {
                                // Only enum values are read, so an @EventBusSubscriber modid is
                                // ignored and every subscriber lands on the one shared bus, unlike
                                // NeoForge, which uses modid to choose the mod whose bus it joins.
                                if (key.equals("bus")) bus[0] = value; else dists.add(value);
                            }
                            @Override public void visitEnd() {
                                found.add(new Scanned(name, isMod, dists.isEmpty() ? List.of(Dist.CLIENT.name(), Dist.DEDICATED_SERVER.name()) : dists, bus[0]));
                            }
                        };
                    }
                }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return found;
    }
}

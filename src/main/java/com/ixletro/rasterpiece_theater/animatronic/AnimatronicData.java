package com.ixletro.rasterpiece_theater.animatronic;

/**
 * The naming data for one animatronic. Group, skin and id combine into registry names.
 */
public class AnimatronicData {
    public final String id;
    public final AnimatronicGroup group;
    public final String[] skins;
    /**
     * This is mutable and only ever set to true, by hideAnimatronic.
     */
    public boolean hide;

    /**
     *
     * @param id is the name of the animatronic if there are skin variants add and underscore to the end
     *           (ex: freddy, and golden_freddy)
     * @param group which category the animatronic should be under
     */
    public AnimatronicData(String id, AnimatronicGroup group) {
        this.id = id;
        this.group = group;
        // With no skins, getSkinCount() is 0 and no skin variants are generated.
        this.skins = new String[0];
        this.hide = false;
    }

    /**
     *
     * @param id is the name of the animatronic if there are skin variants add and underscore to the end
     *           (ex: freddy, and golden_freddy)
     * @param group which category the animatronic should be under
     */
    public AnimatronicData(String id, AnimatronicGroup group, String[] skins) {
        this.id = id;
        this.group = group;
        // The array is stored as passed, not copied, so later changes to it show here.
        this.skins = skins;
        this.hide = false;
    }

    public String getId() {
        // For example, group modern with id freddy gives "modern_freddy".
        return group + "_" + id;
    }

    public String getID(int skin) {
        // skin must lie in 0..getSkinCount()-1. For example, skin "golden" gives
        // "modern_golden_freddy".
        return group + "_" + skins[skin] + "_" + id;
    }

    public String getOldID(int skin) {
        // This omits the group, e.g. "golden_freddy".
        return skins[skin] + "_" + id;
    }


    public int getSkinCount() {
        return skins.length;
    }

    public AnimatronicData hideAnimatronic() {
        hide = true;
        return this;
    }

    public AnimatronicData getSkinData(int skin) {
        // The result's getId() gives "modern_golden_freddy", the same as getID(skin). It has no
        // skins, and hide is false whatever this entry's flag is.
        return new AnimatronicData(getOldID(skin), group);
    }
}

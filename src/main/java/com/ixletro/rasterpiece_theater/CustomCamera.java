/*
 * Holds one shared, static camera state: a toggle, a current position, a target position the
 * current one eases toward, and yaw, pitch and roll angles. Callers set a target with
 * setLerpPosition and call lerpPosition repeatedly to close the gap. clearPosition puts the
 * position back to the Vec3.ZERO instance, which lerpPosition treats as "no position".
 */
package com.ixletro.rasterpiece_theater;

import net.minecraft.world.phys.Vec3;

public class CustomCamera {
    private static boolean toggleOn = false;
    private static Vec3 position = Vec3.ZERO;
    private static Vec3 lerpPosition = Vec3.ZERO;

    private static float yaw;
    private static float pitch;
    private static float roll;

    public static void setPosition(Vec3 pos) {
        position = pos;
    }

    public static void setPosition(double x, double y, double z) {
        setPosition(new Vec3(x, y, z));
    }


    public static void setLerpPosition(Vec3 pos) {
        lerpPosition = pos;
    }

    public static void setLerpPosition(double x, double y, double z) {
        setLerpPosition(new Vec3(x, y, z));
    }


    public static void clearLerpPosition() {
        setLerpPosition(Vec3.ZERO);
    }

    public static void clearPosition() {
        setPosition(Vec3.ZERO);
    }

    public static void lerpPosition() {
        // The check compares references, so only the Vec3.ZERO instance itself (the initial value
        // or what clearPosition sets) skips easing; a separately built zero vector still eases.
        if (getPosition() == Vec3.ZERO) return;
        // Each call covers 20% of the remaining distance, e.g. x=10 toward 0 gives 8, then 6.4,
        // then 5.12, so it nears the target without reaching it exactly.
        setPosition(getPosition().lerp(getLerpPosition(), 0.2F));
    }


    public static Vec3 getPosition() { return position; }

    public static Vec3 getLerpPosition() { return lerpPosition; }


    public static void setToggle(boolean on) { toggleOn = on; }

    public static boolean getToggle() { return toggleOn; }


    public static void move(double x, double y, double z) {
        position = position.add(x, y, z);
    }


    public static void setRotation(float y, float p) {
        // Roll is reset to 0 rather than kept.
        setRotation(y, p, 0);
    }

    public static void setRotation(float y, float p, float r) {
        yaw = y;
        pitch = p;
        roll = r;
    }


    public static float getYaw() {
        return yaw;
    }

    public static float getPitch() {
        return pitch;
    }

    public static float getRoll() {
        return roll;
    }
}

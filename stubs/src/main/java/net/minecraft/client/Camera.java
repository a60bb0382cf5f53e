// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.phys.Vec3;

import org.joml.Quaternionf;

/** The view: at the entity's eyes, turned by its angles. */
public class Camera {
    private Vec3 position = Vec3.ZERO;
    private float xRot;
    private float yRot;
    private float roll;
    private final Quaternionf rotation = new Quaternionf();

    public void setup(BlockGetter level, Entity entity, boolean detached, boolean thirdPersonReverse, float partialTick) {
        this.position = entity.getEyePosition();
        this.xRot = entity.getXRot();
        this.yRot = entity.getYRot();
        this.roll = 0.0F;
        this.rotation.rotationYXZ(
                (float) Math.PI - this.yRot * (float) (Math.PI / 180.0),
                -this.xRot * (float) (Math.PI / 180.0),
                -this.roll * (float) (Math.PI / 180.0));
    }

    public Vec3 getPosition() {
        return position;
    }

    public float getXRot() {
        return xRot;
    }

    public float getYRot() {
        return yRot;
    }

    public float getRoll() {
        return roll;
    }

}

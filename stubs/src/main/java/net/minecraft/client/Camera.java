// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.phys.Vec3;

import org.joml.Quaternionf;
import org.joml.Vector3f;

/** The view: at the entity's eyes, turned by its angles, with the directions that the turn gives. */
public class Camera {
    private Vec3 position = Vec3.ZERO;
    private float xRot;
    private float yRot;
    private float roll;
    private final Quaternionf rotation = new Quaternionf();
    private final Vector3f forwards = new Vector3f(0.0F, 0.0F, -1.0F);
    private final Vector3f up = new Vector3f(0.0F, 1.0F, 0.0F);
    private final Vector3f left = new Vector3f(-1.0F, 0.0F, 0.0F);

    public void setup(BlockGetter level, Entity entity, boolean detached, boolean thirdPersonReverse, float partialTick) {
        this.position = entity.getEyePosition();
        this.xRot = entity.getXRot();
        this.yRot = entity.getYRot();
        this.roll = 0.0F;
        this.rotation.rotationYXZ(
                (float) Math.PI - this.yRot * (float) (Math.PI / 180.0),
                -this.xRot * (float) (Math.PI / 180.0),
                -this.roll * (float) (Math.PI / 180.0));
        this.forwards.set(0.0F, 0.0F, -1.0F).rotate(this.rotation);
        this.up.set(0.0F, 1.0F, 0.0F).rotate(this.rotation);
        this.left.set(-1.0F, 0.0F, 0.0F).rotate(this.rotation);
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

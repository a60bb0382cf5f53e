/*
 * Overrides the client camera with CustomCamera's values while its toggle is on. getPosition is
 * answered at its head, and the orientation is rewritten after every setup call, so vanilla
 * readers see the custom view. When the toggle is off, both hooks leave vanilla behaviour
 * untouched.
 */
package com.ixletro.rasterpiece_theater.mixins.client;

import com.ixletro.rasterpiece_theater.CustomCamera;

import net.minecraft.client.Camera;
import net.minecraft.world.phys.Vec3;

import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Camera.class)
public class CameraMixin {

    @Shadow private float xRot;
    @Shadow private float yRot;
    @Shadow private float roll;
    @Shadow @Final private Quaternionf rotation;
    @Shadow @Final private Vector3f forwards;
    @Shadow @Final private Vector3f up;
    @Shadow @Final private Vector3f left;

    @Inject(method = "getPosition", at = @At("HEAD"), cancellable = true)
    private void rasterpiece$overridePosition(CallbackInfoReturnable<Vec3> cir) {
        if (CustomCamera.getToggle()) {
            cir.setReturnValue(CustomCamera.getPosition());
        }
    }

    /**
     * Runs after vanilla setup so the custom angles win. The quaternion and the directions must be
     * rebuilt because setup derived them from the old angles.
     */
    @Inject(method = "setup", at = @At("TAIL"))
    private void rasterpiece$afterSetup(CallbackInfo ci) {
        if (!CustomCamera.getToggle()) return;

        xRot = CustomCamera.getPitch();
        yRot = CustomCamera.getYaw();
        roll = CustomCamera.getRoll();

        // Degrees become radians through π/180. Yaw is subtracted from π, and pitch and roll are
        // negated. For example, yaw 90 gives a Y rotation of π/2.
        this.rotation.rotationYXZ(
                (float) Math.PI - this.yRot * (float) (Math.PI / 180.0),
                -this.xRot * (float) (Math.PI / 180.0),
                -this.roll * (float) (Math.PI / 180.0)
        );
        // Each basis vector is reset before rotating because rotate works in place. Rotating the
        // previous vectors would stack the turns.
        this.forwards.set(0.0F, 0.0F, -1.0F).rotate(this.rotation);
        this.up.set(0.0F, 1.0F, 0.0F).rotate(this.rotation);
        this.left.set(-1.0F, 0.0F, 0.0F).rotate(this.rotation);
    }
}

// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.world.entity.ai.goal;

/** Mobs' goals are not run here: there is no AI. */
public class GoalSelector {
    public void addGoal(int priority, Goal goal) { }
}

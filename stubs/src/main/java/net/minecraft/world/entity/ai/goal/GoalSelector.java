// Stand-in for the host (Minecraft with NeoForge), not the game: only what the mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
    public record WrappedGoal(int priority, Goal goal) { }

    private final List<WrappedGoal> goals = new ArrayList<>();

    public void addGoal(int priority, Goal goal) { goals.add(new WrappedGoal(priority, goal)); }
    public List<WrappedGoal> getAvailableGoals() { return goals; }
}

// Stand-in for Minecraft 1.16.5.
package net.minecraft.command;

import net.minecraft.entity.*;

/**
 * Holds only an entity, a permission level and a feedback flag, without the game's position,
 * world, name or server.
 */
public class CommandSource {
	private final Entity entity;
	private final int permissionLevel;
	private final boolean feedbackDisabled;

	public CommandSource(Entity entity, int permissionLevel, boolean feedbackDisabled) {
		this.entity = entity;
		this.permissionLevel = permissionLevel;
		this.feedbackDisabled = feedbackDisabled;
	}

	public CommandSource func_197031_a() { return new CommandSource(entity, permissionLevel, true); }
	public CommandSource func_197033_a(int level) { return new CommandSource(entity, level, feedbackDisabled); }
	public boolean func_197034_c(int level) { return permissionLevel >= level; }
	public Entity func_197022_f() { return entity; }
}

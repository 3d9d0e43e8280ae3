// Stand-in for Minecraft 1.16.5 (the game): a player with 36 inventory slots and an open menu.
// Messages meant for the action bar are kept in actionBar.
package net.minecraft.entity.player;

import java.util.*;

import net.minecraft.entity.*;
import net.minecraft.inventory.container.*;
import net.minecraft.util.text.*;
import net.minecraft.world.*;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
	public Container field_71070_bA;
	public final List<ITextComponent> actionBar = new ArrayList<>();

	public PlayerEntity(World world) { super(world); }
	public void func_71053_j() { this.field_71070_bA = null; }

	public void func_146105_b(ITextComponent message, boolean actionBar) {
		if (actionBar)
			this.actionBar.add(message);
	}
}

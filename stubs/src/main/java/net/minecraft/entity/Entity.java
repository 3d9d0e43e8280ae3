// Stand-in for Minecraft 1.16.5 with Forge: an entity's place, turn and capabilities; a new entity
// posts AttachCapabilitiesEvent<Entity> and is saved (serializeNBT) with what was attached.
package net.minecraft.entity;

import java.util.*;

import net.minecraft.command.*;
import net.minecraft.nbt.*;
import net.minecraft.server.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.*;

public abstract class Entity implements ICapabilityProvider {
	private static int nextEntityId;
	public World field_70170_p;
	public float field_70177_z;
	public float field_70125_A;
	private final int entityId = nextEntityId++;
	private double posX, posY, posZ;
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;

	public Entity(World world) {
		this.field_70170_p = world;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = event.getCapabilities();
	}

	public double func_226277_ct_() { return posX; }
	public double func_226278_cu_() { return posY; }
	public double func_226281_cx_() { return posZ; }

	public void func_70107_b(double x, double y, double z) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
	}

	/**
	 * Only sets the position; in the game, a server player's teleport also goes through its
	 * connection.
	 */
	public void func_70634_a(double x, double y, double z) { func_70107_b(x, y, z); }
	public int func_145782_y() { return entityId; }
	public Direction func_174811_aO() { return Direction.func_176733_a(field_70177_z); }

	public MinecraftServer func_184102_h() { return field_70170_p.func_73046_m(); }
	public CommandSource func_195051_bN() { return new CommandSource(this, 0, false); }

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(capability, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	/**
	 * Writes only the ForgeCaps tag; the game's save also holds position, rotation and the rest of
	 * the entity.
	 */
	@SuppressWarnings("unchecked")
	public CompoundNBT serializeNBT() {
		CompoundNBT forgeCaps = new CompoundNBT();
		capabilities.forEach((key, provider) -> {
			if (provider instanceof ICapabilitySerializable)
				forgeCaps.func_218657_a(key.toString(), ((ICapabilitySerializable<INBT>) provider).serializeNBT());
		});
		CompoundNBT nbt = new CompoundNBT();
		nbt.func_218657_a("ForgeCaps", forgeCaps);
		return nbt;
	}

	@SuppressWarnings("unchecked")
	public void deserializeNBT(CompoundNBT nbt) {
		CompoundNBT forgeCaps = nbt.func_74775_l("ForgeCaps");
		capabilities.forEach((key, provider) -> {
			if (provider instanceof ICapabilitySerializable && forgeCaps.func_74764_b(key.toString()))
				((ICapabilitySerializable<INBT>) provider).deserializeNBT(forgeCaps.func_74775_l(key.toString()));
		});
	}
}

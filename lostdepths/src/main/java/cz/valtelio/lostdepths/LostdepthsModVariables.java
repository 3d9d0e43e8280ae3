/*
 * Keeps two sets of numbers for the mod: per-player variables held in a capability attached to
 * every player, and one set of map variables saved with the overworld. Changes go from server to
 * client as a SyncMessage on the mod's channel, carrying the NBT form of either set. The client
 * handler writes that NBT into the local player's capability or into the client copy of the map
 * variables. The capability is registered only at common setup, and Forge fills the injected field
 * after that.
 */
package cz.valtelio.lostdepths;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class LostdepthsModVariables {
	/**
	 * Forge fills this once PlayerVariables is registered at common setup; the providers and
	 * storage read it, so players must get providers only after that point.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	public LostdepthsModVariables() {
		// Message id 0 pairs the encoder, the constructor that reads a buffer, and the handler;
		// encoding writes the flag then the tag, and decoding reads them in the same order.
		LostdepthsMod.PACKET_HANDLER.registerMessage(0, SyncMessage.class, SyncMessage::buffer, SyncMessage::new, SyncMessage::handler);
		FMLJavaModLoadingContext.get().getModEventBus().register(new CapabilityRegisterHandler());
	}

	private static class CapabilityRegisterHandler {
		@SubscribeEvent
		public void registerCapability(FMLCommonSetupEvent event) {
			// The storage handles the NBT, and PlayerVariables::new gives each player a fresh
			// instance with all five values at 0.
			CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
		}
	}

	@SubscribeEvent
	public void attachPlayerVariables(AttachCapabilitiesEvent<Entity> event) {
		// Only players get the variables; lookups on other entities return empty.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("lostdepths", "player_variables"), new PlayerVariablesProvider());
	}

	/**
	 * One instance for the whole server, kept as saved data of the overworld. A client world gets
	 * the client's copy, which the server keeps up to date.
	 */
	public static class MapVariables extends WorldSavedData {
		public static final String DATA_NAME = "lostdepths_mapvars";
		/**
		 * get returns this copy for any world that is not a ServerWorld, and the sync handler
		 * overwrites it.
		 */
		static MapVariables clientSide = new MapVariables();
		public double x = 0;
		public double z = 0;

		public MapVariables() {
			super(DATA_NAME);
		}

		@Override
		public void func_76184_a(CompoundNBT nbt) {
			// A missing key reads as 0, so data saved without x or z loads those values as 0.
			x = nbt.func_74769_h("x");
			z = nbt.func_74769_h("z");
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			nbt.func_74780_a("x", x);
			nbt.func_74780_a("z", z);
			return nbt;
		}

		public void syncData(IWorld world) {
			// Marks the data dirty so the overworld saves it; only on the server does it then send
			// its NBT to all players.
			this.func_76185_a();
			if (world instanceof ServerWorld)
				LostdepthsMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SyncMessage(false, this.func_189551_b(new CompoundNBT())));
		}

		public static MapVariables get(IWorld world) {
			if (world instanceof ServerWorld)
				return ((ServerWorld) world).func_73046_m().func_71218_a(World.field_234918_g_).func_217481_x().func_215752_a(MapVariables::new, DATA_NAME);
			return clientSide;
		}
	}

	public static class PlayerVariables {
		public double upgrade = 0;
		public double upgrade_crystal = 0;
		public double x = 0;
		public double y = 0;
		public double z = 0;

		/**
		 * Sends the values to that player's client; other entities have no client.
		 */
		public void syncPlayerVariables(Entity entity) {
			// The message carries all five values every time, and the client's readNBT sets each
			// one, so the client copy is replaced, not merged.
			if (entity instanceof ServerPlayerEntity)
				LostdepthsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity),
						new SyncMessage(true, (CompoundNBT) new PlayerVariablesStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, this, null)));
		}
	}

	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			// Five doubles under fixed keys; readNBT reads the same keys, so a key renamed here
			// but not there would load as 0.
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74780_a("upgrade", instance.upgrade);
			nbt.func_74780_a("upgrade_crystal", instance.upgrade_crystal);
			nbt.func_74780_a("x", instance.x);
			nbt.func_74780_a("y", instance.y);
			nbt.func_74780_a("z", instance.z);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The cast expects a compound tag such as writeNBT produces; any other tag type throws
			// ClassCastException.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.upgrade = nbt.func_74769_h("upgrade");
			instance.upgrade_crystal = nbt.func_74769_h("upgrade_crystal");
			instance.x = nbt.func_74769_h("x");
			instance.y = nbt.func_74769_h("y");
			instance.z = nbt.func_74769_h("z");
		}
	}

	private static class PlayerVariablesProvider implements ICapabilitySerializable<INBT> {
		/**
		 * Built once per attached player from the registered factory, so each player owns its own
		 * instance.
		 */
		private final PlayerVariables variables = PLAYER_VARIABLES_CAPABILITY.getDefaultInstance();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> variables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
			// Only this capability yields the instance, on every side including null; every other
			// capability gets empty.
			return capability == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public INBT serializeNBT() {
			// Goes through the registered storage, so saving a player writes the same five keys a
			// sync message carries.
			return PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(PLAYER_VARIABLES_CAPABILITY, variables, null);
		}

		@Override
		public void deserializeNBT(INBT nbt) {
			PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, variables, null, nbt);
		}
	}

	/**
	 * Carries the saved form of the player's variables or of the map variables to the client,
	 * whose copy takes them.
	 */
	public static class SyncMessage {
		private final boolean player;
		private final CompoundNBT data;

		public SyncMessage(boolean player, CompoundNBT data) {
			this.player = player;
			this.data = data;
		}

		public SyncMessage(PacketBuffer buffer) {
			// Reads the flag before the tag, matching the order in which buffer writes them.
			this(buffer.readBoolean(), buffer.func_150793_b());
		}

		public static void buffer(SyncMessage message, PacketBuffer buffer) {
			buffer.writeBoolean(message.player);
			buffer.func_150786_a(message.data);
		}

		public static void handler(SyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The update is queued to run on the main thread instead of the network thread before
			// it touches the client player or the map copy.
			context.enqueueWork(() -> {
				// True targets the local player's capability and false targets the shared map
				// copy; when the client player has no capability, the update is dropped.
				if (message.player)
					Minecraft.func_71410_x().field_71439_g.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(variables -> PLAYER_VARIABLES_CAPABILITY.getStorage().readNBT(PLAYER_VARIABLES_CAPABILITY, variables, null, message.data));
				else
					MapVariables.clientSide.func_76184_a(message.data);
			});
			// Marked as handled at once; the queued work runs later.
			context.setPacketHandled(true);
		}
	}
}

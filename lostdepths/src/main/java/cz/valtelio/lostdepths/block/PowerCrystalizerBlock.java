/*
 * Registers a machine block with a facing and an outline that rises above its own block space,
 * plus its item and a four-slot tile entity that opens the crystalizer container. The constructor
 * subscribes the tile entity registration to the mod event bus, and initElements queues suppliers
 * for the block and item. The ObjectHolder fields are filled with the registered instances, which
 * the item supplier, tile entity constructor and render setup read later. CustomBlock handles
 * placement, facing, outline, drops and opening the GUI. CustomTileEntity owns the slot list,
 * saves it to NBT, sends it to clients, and offers it to automation through per-side handlers with
 * rules for which slots may be inserted into or extracted from.
 */
package cz.valtelio.lostdepths.block;

import cz.valtelio.lostdepths.LostdepthsModElements;
import cz.valtelio.lostdepths.gui.CrystalizerGUIGui;
import cz.valtelio.lostdepths.itemgroup.LostDepthsTAB2ItemGroup;
import cz.valtelio.lostdepths.procedures.PowerCrystalizerBlockIsPlacedByProcedure;

import io.netty.buffer.Unpooled;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.PushReaction;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;
import net.minecraftforge.registries.ObjectHolder;

@LostdepthsModElements.ModElement.Tag
public class PowerCrystalizerBlock extends LostdepthsModElements.ModElement {
	/**
	 * Both holders share one registry name and stay null until registration fills them, so nothing
	 * may read them while the mod is still being constructed.
	 */
	@ObjectHolder("lostdepths:power_crystalizer")
	public static final Block block = null;
	@ObjectHolder("lostdepths:power_crystalizer")
	public static final TileEntityType<CustomTileEntity> tileEntityType = null;

	public PowerCrystalizerBlock(LostdepthsModElements instance) {
		super(instance, 103);
		// The tile entity type is registered from its own mod-bus listener, separate from the
		// block and item suppliers that initElements queues.
		FMLJavaModLoadingContext.get().getModEventBus().register(new TileEntityRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Inside a supplier, block is read only when the item is built, after the holder has
		// received the registered block; the item reuses the block's registry name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(LostDepthsTAB2ItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	private static class TileEntityRegisterHandler {
		@SubscribeEvent
		public void registerTileEntity(RegistryEvent.Register<TileEntityType<?>> event) {
			// Builds the type for the single block `block` with CustomTileEntity::new as its
			// factory; func_206865_a gets null instead of a data type.
			event.getRegistry().register(TileEntityType.Builder.func_223042_a(CustomTileEntity::new, block).func_206865_a(null).setRegistryName("power_crystalizer"));
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Annotated client-only, so RenderTypeLookup is never touched on a dedicated server.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());

	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200947_a(SoundType.field_185852_e).func_200948_a(3f, 6f).func_235838_a_(s -> 0).harvestLevel(2)
					.harvestTool(ToolType.PICKAXE).func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// Default state faces NORTH; func_196258_a replaces it when a player places the block.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("power_crystalizer");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 0;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// Each facing gets its own set of boxes in sixteenths of a block. The top boxes reach
			// y=32, so the outline extends one full block above the block's position. SOUTH falls
			// to the default case.
			Direction direction = state.func_177229_b(FACING);
			switch (direction) {
			case NORTH:
				return VoxelShapes.func_216384_a(func_208617_a(0, 0, 0, 16, 0.25, 16), func_208617_a(1, 0.1875, 1, 15, 8.1875, 15), func_208617_a(1, 8.175, 1, 15, 8.425, 15),
						func_208617_a(6, 0.25, 15, 10, 16, 16), func_208617_a(6, 16, 15, 10, 32, 16), func_208617_a(5, 31, 3, 11, 32, 15), func_208617_a(5, 30.5, 3.5, 6, 31, 14.5),
						func_208617_a(7, 30.5, 3.5, 9, 31, 14.5), func_208617_a(10, 30.5, 3.5, 11, 31, 14.5));
			case EAST:
				return VoxelShapes.func_216384_a(func_208617_a(16, 0, 0, 0, 0.25, 16), func_208617_a(15, 0.1875, 1, 1, 8.1875, 15), func_208617_a(15, 8.175, 1, 1, 8.425, 15),
						func_208617_a(1, 0.25, 6, 0, 16, 10), func_208617_a(1, 16, 6, 0, 32, 10), func_208617_a(13, 31, 5, 1, 32, 11), func_208617_a(12.5, 30.5, 5, 1.5, 31, 6),
						func_208617_a(12.5, 30.5, 7, 1.5, 31, 9), func_208617_a(12.5, 30.5, 10, 1.5, 31, 11));
			case WEST:
				return VoxelShapes.func_216384_a(func_208617_a(0, 0, 16, 16, 0.25, 0), func_208617_a(1, 0.1875, 15, 15, 8.1875, 1), func_208617_a(1, 8.175, 15, 15, 8.425, 1),
						func_208617_a(15, 0.25, 10, 16, 16, 6), func_208617_a(15, 16, 10, 16, 32, 6), func_208617_a(3, 31, 11, 15, 32, 5), func_208617_a(3.5, 30.5, 11, 14.5, 31, 10),
						func_208617_a(3.5, 30.5, 9, 14.5, 31, 7), func_208617_a(3.5, 30.5, 6, 14.5, 31, 5));
			default:
				return VoxelShapes.func_216384_a(func_208617_a(16, 0, 16, 0, 0.25, 0), func_208617_a(15, 0.1875, 15, 1, 8.1875, 1), func_208617_a(15, 8.175, 15, 1, 8.425, 1),
						func_208617_a(10, 0.25, 1, 6, 16, 0), func_208617_a(10, 16, 1, 6, 32, 0), func_208617_a(11, 31, 13, 5, 32, 1), func_208617_a(11, 30.5, 12.5, 10, 31, 1.5),
						func_208617_a(9, 30.5, 12.5, 7, 31, 1.5), func_208617_a(6, 30.5, 12.5, 5, 31, 1.5));
			}
		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}

		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Rotation only turns FACING, so a rotated structure keeps the outline matched to the
			// new facing.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		public BlockState func_196258_a(BlockItemUseContext context) {
			// The front is set opposite the placement context's horizontal facing, so it points
			// back toward the placing player.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public PathNodeType getAiPathNodeType(BlockState state, IBlockReader world, BlockPos pos, MobEntity entity) {
			return PathNodeType.BLOCKED;
		}

		@Override
		public PushReaction func_149656_h(BlockState state) {
			return PushReaction.BLOCK;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// If the loot table produces anything, it is used as is. Only an empty result falls
			// back to one item of this block, without the tile entity's contents.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public void func_180633_a(World world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
			super.func_180633_a(world, pos, blockstate, entity, itemstack);
			// The procedure receives its inputs by key, and only "entity" is supplied, so it
			// cannot see the world or the position.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			PowerCrystalizerBlockIsPlacedByProcedure.executeProcedure(dependencies);
		}

		@Override
		public ActionResultType func_225533_a_(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
			// The parent's result is discarded; this method returns SUCCESS on every side.
			super.func_225533_a_(blockstate, world, pos, entity, hand, hit);
			// Only the server side opens the container; on the client the check fails, and the
			// SUCCESS result still counts as handled.
			if (entity instanceof ServerPlayerEntity) {
				NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
					@Override
					public ITextComponent func_145748_c_() {
						return new StringTextComponent("Power Crystalizer");
					}

					@Override
					public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
						// The block position is written into a fresh buffer so the container can
						// find this block. openGui also receives pos so the client builds its side
						// from the same position.
						return new CrystalizerGUIGui.GuiContainerMod(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
					}
				}, pos);
			}
			return ActionResultType.SUCCESS;
		}

		@Override
		public INamedContainerProvider func_220052_b(BlockState state, World worldIn, BlockPos pos) {
			TileEntity tileEntity = worldIn.func_175625_s(pos);
			// Gives the tile entity as the container provider when it implements the interface;
			// otherwise null, so no menu is offered.
			return tileEntity instanceof INamedContainerProvider ? (INamedContainerProvider) tileEntity : null;
		}

		@Override
		public boolean hasTileEntity(BlockState state) {
			return true;
		}

		@Override
		public TileEntity createTileEntity(BlockState state, IBlockReader world) {
			return new CustomTileEntity();
		}

		@Override
		public boolean func_189539_a(BlockState state, World world, BlockPos pos, int eventID, int eventParam) {
			super.func_189539_a(state, world, pos, eventID, eventParam);
			TileEntity tileentity = world.func_175625_s(pos);
			// Forwards a block event to the tile entity and reports false when none exists at pos.
			return tileentity == null ? false : tileentity.func_145842_c(eventID, eventParam);
		}

		@Override
		public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
			// Only runs when the block itself changes, so a state-only change such as a new FACING
			// keeps the contents in place.
			if (state.func_177230_c() != newState.func_177230_c()) {
				TileEntity tileentity = world.func_175625_s(pos);
				if (tileentity instanceof CustomTileEntity) {
					InventoryHelper.func_180175_a(world, pos, (CustomTileEntity) tileentity);
					// After the contents are dropped, neighbours are told to update so comparators
					// reading this block pick up the empty inventory.
					world.func_175666_e(pos, this);
				}
				super.func_196243_a(state, world, pos, newState, isMoving);
			}
		}

		@Override
		public boolean func_149740_M(BlockState state) {
			return true;
		}

		@Override
		public int func_180641_l(BlockState blockState, World world, BlockPos pos) {
			TileEntity tileentity = world.func_175625_s(pos);
			// The comparator level comes from how full the four slots are; without a
			// CustomTileEntity at pos it is 0.
			if (tileentity instanceof CustomTileEntity)
				return Container.func_94526_b((CustomTileEntity) tileentity);
			else
				return 0;
		}
	}

	public static class CustomTileEntity extends LockableLootTileEntity implements ISidedInventory {
		/**
		 * Four slots; the slot rules below treat index 2 as output-only and 0 and 1 as input-only
		 * for automation.
		 */
		private NonNullList<ItemStack> stacks = NonNullList.<ItemStack>func_191197_a(4, ItemStack.field_190927_a);

		protected CustomTileEntity() {
			super(tileEntityType);
		}

		@Override
		public void func_230337_a_(BlockState blockState, CompoundNBT compound) {
			super.func_230337_a_(blockState, compound);
			// When no loot table is stored, the list is replaced with empty stacks first, so slots
			// missing from the tag end up empty rather than keeping stale items.
			if (!this.func_184283_b(compound)) {
				this.stacks = NonNullList.<ItemStack>func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
			}
			ItemStackHelper.func_191283_b(compound, this.stacks);
		}

		@Override
		public CompoundNBT func_189515_b(CompoundNBT compound) {
			super.func_189515_b(compound);
			// While a loot table is still pending, the stacks are not written, so the table is
			// saved instead of the unrolled contents.
			if (!this.func_184282_c(compound)) {
				ItemStackHelper.func_191282_a(compound, this.stacks);
			}
			return compound;
		}

		@Override
		public SUpdateTileEntityPacket func_189518_D_() {
			// The packet carries the full save data from func_189517_E_ with type 0, and
			// onDataPacket reads it back on the receiving side.
			return new SUpdateTileEntityPacket(this.field_174879_c, 0, this.func_189517_E_());
		}

		@Override
		public CompoundNBT func_189517_E_() {
			// The update tag is the complete save output, so clients receive every slot.
			return this.func_189515_b(new CompoundNBT());
		}

		@Override
		public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
			// Client-side reload uses the tile entity's current block state together with the
			// packet's tag.
			this.func_230337_a_(this.func_195044_w(), pkt.func_148857_g());
		}

		@Override
		public int func_70302_i_() {
			return stacks.size();
		}

		@Override
		public boolean func_191420_l() {
			for (ItemStack itemstack : this.stacks)
				if (!itemstack.func_190926_b())
					return false;
			return true;
		}

		@Override
		public ITextComponent func_213907_g() {
			return new StringTextComponent("power_crystalizer");
		}

		@Override
		public int func_70297_j_() {
			return 64;
		}

		@Override
		public Container func_213906_a(int id, PlayerInventory player) {
			// Builds the same container as the block's own menu provider, using this tile entity's
			// position.
			return new CrystalizerGUIGui.GuiContainerMod(id, player, new PacketBuffer(Unpooled.buffer()).func_179255_a(this.func_174877_v()));
		}

		@Override
		public ITextComponent func_145748_c_() {
			return new StringTextComponent("Power Crystalizer");
		}

		@Override
		protected NonNullList<ItemStack> func_190576_q() {
			return this.stacks;
		}

		@Override
		protected void func_199721_a(NonNullList<ItemStack> stacks) {
			this.stacks = stacks;
		}

		@Override
		public boolean func_94041_b(int index, ItemStack stack) {
			// Slot 2 rejects every item; sided insertion also goes through this check, so
			// automation cannot fill it.
			if (index == 2)
				return false;
			return true;
		}

		@Override
		public int[] func_180463_a(Direction side) {
			// Every side exposes all four slots; the per-slot rules do the filtering.
			return IntStream.range(0, this.func_70302_i_()).toArray();
		}

		@Override
		public boolean func_180462_a(int index, ItemStack stack, @Nullable Direction direction) {
			// Insertion ignores the side and uses the same slot check as func_94041_b.
			return this.func_94041_b(index, stack);
		}

		@Override
		public boolean func_180461_b(int index, ItemStack stack, Direction direction) {
			// Slots 0 and 1 cannot be pulled from by automation; slots 2 and 3 can. Example: a
			// hopper below can take from slot 2 but not slot 0.
			if (index == 0) {
				return false;
			}
			if (index == 1) {
				return false;
			}
			return true;
		}

		/**
		 * One wrapper per Direction in values() order, so indexing by facing.ordinal() picks the
		 * matching side.
		 */
		private final LazyOptional<? extends IItemHandler>[] handlers = SidedInvWrapper.create(this, Direction.values());

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing) {
			// Sided handlers are served only while field_145846_f is false and a side is given. A
			// null side falls through to the parent.
			if (!this.field_145846_f && facing != null && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
				return handlers[facing.ordinal()].cast();
			return super.getCapability(capability, facing);
		}

		@Override
		public void func_145843_s() {
			super.func_145843_s();
			// Invalidates every cached handler so capability holders stop using this tile entity
			// once it is removed.
			for (LazyOptional<? extends IItemHandler> handler : handlers)
				handler.invalidate();
		}
	}
}

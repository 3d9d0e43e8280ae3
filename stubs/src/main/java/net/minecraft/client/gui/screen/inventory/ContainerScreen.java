// Stand-in for Minecraft 1.16.5: a screen for a menu; the background is drawn, then the
// foreground relative to the panel's corner.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.*;

import net.minecraft.client.gui.screen.*;
import net.minecraft.entity.player.*;
import net.minecraft.inventory.container.*;
import net.minecraft.util.text.*;

public abstract class ContainerScreen<T extends Container> extends Screen {
	protected final T field_147002_h;
	protected int field_146999_f = 176;
	protected int field_147000_g = 166;

	public ContainerScreen(T container, PlayerInventory inventory, ITextComponent title) {
		super(title);
		this.field_147002_h = container;
	}

	public T func_212873_a_() { return field_147002_h; }

	/**
	 * Unlike the game, nothing is drawn between the two layers: no widgets, slots or held item.
	 */
	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		this.func_230450_a_(matrixStack, partialTicks, mouseX, mouseY);
		this.func_230451_b_(matrixStack, mouseX, mouseY);
	}

	protected abstract void func_230450_a_(MatrixStack matrixStack, float partialTicks, int x, int y);

	protected void func_230451_b_(MatrixStack matrixStack, int x, int y) {}
	protected void func_230459_a_(MatrixStack matrixStack, int x, int y) {}
}

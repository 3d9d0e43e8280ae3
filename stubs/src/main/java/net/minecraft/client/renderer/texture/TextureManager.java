// Stand-in for Minecraft 1.16.5 (the game): loads a texture from assets/<namespace>/<path> on the
// classpath; a missing one is logged, as the game does, and drawn as "missing".
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.systems.*;

import java.awt.image.*;
import java.io.*;

import javax.imageio.*;

import org.apache.logging.log4j.*;

import net.minecraft.util.*;

public class TextureManager {
	private static final Logger LOGGER = LogManager.getLogger();

	public void func_110577_a(ResourceLocation resource) {
		BufferedImage image = null;
		try (InputStream in = TextureManager.class.getClassLoader().getResourceAsStream("assets/" + resource.func_110624_b() + "/" + resource.func_110623_a())) {
			if (in != null)
				image = ImageIO.read(in);
		} catch (IOException e) { image = null; }
		if (image == null) {
			LOGGER.warn("Failed to load texture: {}", resource);
			RenderSystem.drawn.add("bind missing");
		} else {
			RenderSystem.drawn.add("bind " + resource + " " + image.getWidth() + "x" + image.getHeight());
		}
	}
}

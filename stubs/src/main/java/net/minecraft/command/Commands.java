// Stand-in for Minecraft 1.16.5 (the game): commands are kept in order and logged, not run; the
// game's command engine is not rebuilt. "execute in" an unknown dimension fails as in the game.
package net.minecraft.command;

import java.util.*;
import java.util.regex.*;

import org.apache.logging.log4j.*;

import net.minecraft.server.*;
import net.minecraft.util.*;
import net.minecraft.util.registry.*;

public class Commands {
	private static final Logger LOGGER = LogManager.getLogger();
	private static final Pattern EXECUTE_IN = Pattern.compile("^execute in (\\S+) ");
	public final List<Map.Entry<CommandSource, String>> handled = new ArrayList<>();
	private final MinecraftServer server;

	public Commands(MinecraftServer server) { this.server = server; }

	public int func_197059_a(CommandSource source, String command) {
		Matcher executeIn = EXECUTE_IN.matcher(command);
		if (executeIn.find() && server.func_71218_a(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(executeIn.group(1)))) == null) {
			LOGGER.error("Unknown dimension: {} in command: {}", executeIn.group(1), command);
			return 0;
		}
		handled.add(new AbstractMap.SimpleEntry<>(source, command));
		LOGGER.info("Command: {}", command);
		return 1;
	}
}

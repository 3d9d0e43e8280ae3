// Stand-in for Forge 1.16.5: the one entry that starts the host here, for the example and tests.
// It loads a mod as Forge does (scan, construct, registry events with object holders, setup),
// starts a server with the dimensions the mod file's data declares, and lets a player join.
package net.minecraftforge.fml;

import java.io.*;
import java.lang.annotation.*;
import java.lang.reflect.Field;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import org.objectweb.asm.*;

import net.minecraft.client.*;
import net.minecraft.client.entity.player.*;
import net.minecraft.client.world.*;
import net.minecraft.entity.player.*;
import net.minecraft.server.*;
import net.minecraft.util.*;
import net.minecraft.world.server.*;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.forgespi.language.*;
import net.minecraftforge.registries.*;

import sun.misc.*;

public class StandInLoader {
	public static MinecraftServer load(Class<?> modClass) throws IOException, ReflectiveOperationException, URISyntaxException {
		Path location = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		Path modFile = Files.isDirectory(location) ? location : FileSystems.newFileSystem(location, (ClassLoader) null).getPath("/");
		String modId = modClass.getAnnotation(Mod.class).value();
		// Matches the exact text modId="id", so spaces around the equals sign fail here, while
		// Forge parses the TOML and accepts them.
		if (!new String(Files.readAllBytes(modFile.resolve("META-INF/mods.toml"))).contains("modId=\"" + modId + "\""))
			throw new IllegalStateException("META-INF/mods.toml does not declare the mod " + modId);
		List<Path> files;
		try (Stream<Path> walk = Files.walk(modFile)) { files = walk.collect(Collectors.toList()); }
		ModFileScanData scanData = scan(files);
		ModList.get().scanData.add(scanData);
		ModLoadingContext.get().activeNamespace = modId;
		modClass.getConstructor().newInstance();
		EventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		// Only these four registries get Register events, blocks first and items second; Forge
		// fires one for every registry it holds.
		register(modBus, ForgeRegistries.BLOCKS, scanData, modClass.getClassLoader());
		register(modBus, ForgeRegistries.ITEMS, scanData, modClass.getClassLoader());
		register(modBus, ForgeRegistries.TILE_ENTITIES, scanData, modClass.getClassLoader());
		register(modBus, ForgeRegistries.CONTAINERS, scanData, modClass.getClassLoader());
		// Only common and client setup fire here; Forge also sends the inter-mod and load-complete
		// events.
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		PathMatcher dimension = modFile.getFileSystem().getPathMatcher("glob:**/data/*/dimension/*.json");
		List<ResourceLocation> dimensions = new ArrayList<>();
		for (Path file : files)
			if (dimension.matches(file))
				dimensions.add(new ResourceLocation(file.getParent().getParent().getFileName().toString().replace("/", ""), file.getFileName().toString().replace(".json", "")));
		return new MinecraftServer(dimensions);
	}

	public static ServerPlayerEntity join(ServerWorld world) {
		Minecraft minecraft = Minecraft.func_71410_x();
		minecraft.field_71441_e = new ClientWorld(world);
		minecraft.field_71439_g = new ClientPlayerEntity(minecraft.field_71441_e);
		return new ServerPlayerEntity(world);
	}

	/**
	 * Records class and field annotations only; Forge's scan also records those on methods.
	 */
	private static ModFileScanData scan(List<Path> files) throws IOException {
		ModFileScanData scanData = new ModFileScanData();
		for (Path file : files)
			if (file.toString().endsWith(".class"))
				new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
					private Type type;

					@Override
					public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
						type = Type.getObjectType(name);
					}

					@Override
					public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
						return record(scanData, descriptor, ElementType.TYPE, type, type.getClassName());
					}

					@Override
					public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
						return new FieldVisitor(Opcodes.ASM9) {
							@Override
							public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
								return record(scanData, annotation, ElementType.FIELD, type, name);
							}
						};
					}
				}, ClassReader.SKIP_CODE);
		return scanData;
	}

	private static AnnotationVisitor record(ModFileScanData scanData, String descriptor, ElementType target, Type type, String member) {
		Map<String, Object> values = new HashMap<>();
		scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), target, type, member, values));
		return new AnnotationVisitor(Opcodes.ASM9) {
			@Override
			public void visit(String name, Object value) { values.put(name, value); }
		};
	}

	private static <T extends ForgeRegistryEntry<T>> void register(EventBus modBus, IForgeRegistry<T> registry, ModFileScanData scanData, ClassLoader loader)
			throws ReflectiveOperationException {
		modBus.post(new RegistryEvent.Register<>(registry));
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		// Only field-level holders are filled; Forge also fills each public static final field of
		// a class marked @ObjectHolder.
		for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
			if (annotation.getTargetType() == ElementType.FIELD && annotation.getAnnotationType().getClassName().equals(ObjectHolder.class.getName())) {
				Field field = Class.forName(annotation.getClassType().getClassName(), true, loader).getDeclaredField(annotation.getMemberName());
				T value = registry.getValue(new ResourceLocation((String) annotation.getAnnotationData().get("value")));
				if (value != null && field.getType().isAssignableFrom(registry.getRegistrySuperType()))
					unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value);
			}
	}
}

// Stand-in for Forge 1.16.5.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.*;
import java.util.concurrent.*;

import org.objectweb.asm.Type;

import net.minecraftforge.fml.*;
import net.minecraftforge.forgespi.language.*;

public enum CapabilityManager {
	INSTANCE;

	/**
	 * Repeat calls inject a new capability here; the game rejects a type registered twice.
	 */
	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		Capability<T> capability = new Capability<>(type.getName(), storage, factory);
		for (ModFileScanData data : ModList.get().getAllScanData())
			for (ModFileScanData.AnnotationData annotation : data.getAnnotations())
				if (annotation.getAnnotationType().getClassName().equals(CapabilityInject.class.getName())
						&& ((Type) annotation.getAnnotationData().get("value")).getClassName().equals(type.getName()))
					try {
						Field field = Class.forName(annotation.getClassType().getClassName(), true, type.getClassLoader()).getDeclaredField(annotation.getMemberName());
						field.setAccessible(true);
						field.set(null, capability);
					} catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
	}
}

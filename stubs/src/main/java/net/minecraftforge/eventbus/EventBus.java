// Stand-in for Forge 1.16.5: finds @SubscribeEvent methods and calls those whose parameter fits
// the posted event; a generic event reaches only methods declared for its generic type.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;

import net.minecraftforge.eventbus.api.*;

public class EventBus {
	private final List<Object> targets = new ArrayList<>();
	private final List<Method> methods = new ArrayList<>();

	public void register(Object target) {
		for (Class<?> type = target.getClass(); type != Object.class; type = type.getSuperclass())
			for (Method method : type.getDeclaredMethods())
				if (method.isAnnotationPresent(SubscribeEvent.class)) {
					method.setAccessible(true);
					targets.add(target);
					methods.add(method);
				}
	}

	public boolean post(Event event) {
		// Listeners run in registration order only; the game sorts them by priority first.
		for (int i = 0; i < methods.size(); i++) {
			Method method = methods.get(i);
			if (method.getParameterTypes()[0].isInstance(event) && fitsGenericType(method, event))
				try {
					method.invoke(targets.get(i), event);
				} catch (InvocationTargetException e) {
					throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) { throw new IllegalStateException(e); }
		}
		// Always false, as nothing here cancels; the game returns whether the event was cancelled.
		return false;
	}

	private static boolean fitsGenericType(Method method, Event event) {
		if (!(event instanceof GenericEvent))
			return true;
		Type parameter = method.getGenericParameterTypes()[0];
		if (!(parameter instanceof ParameterizedType))
			return false;
		Type declared = ((ParameterizedType) parameter).getActualTypeArguments()[0];
		if (declared instanceof ParameterizedType)
			declared = ((ParameterizedType) declared).getRawType();
		return declared == ((GenericEvent<?>) event).getGenericType();
	}
}

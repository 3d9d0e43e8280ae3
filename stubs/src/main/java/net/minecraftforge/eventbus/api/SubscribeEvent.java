// Stand-in for Forge 1.16.5.
package net.minecraftforge.eventbus.api;

import java.lang.annotation.*;

/**
 * Lacks the priority and receiveCanceled elements of the event bus annotation.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SubscribeEvent {
}

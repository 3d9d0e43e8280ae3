// Stand-in for Minecraft 1.16.5.
package net.minecraft.nbt;

import java.io.*;

public interface INBT extends Serializable {
}

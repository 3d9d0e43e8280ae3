// Stand-in for Minecraft 1.16.5.
package net.minecraft.nbt;

import java.util.*;

public class ListNBT extends ArrayList<INBT> implements INBT {
}

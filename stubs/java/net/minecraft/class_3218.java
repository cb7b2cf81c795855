package net.minecraft;
import net.minecraft.server.MinecraftServer;
public record class_3218(MinecraftServer method_8503, class_5217 method_8401, class_1928 method_64395, class_11179 method_70636, class_2995 method_14170, class_3215 method_14178) {}

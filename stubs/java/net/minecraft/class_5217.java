package net.minecraft;
public record class_5217(boolean method_152, class_1267 method_207, boolean method_197) {}

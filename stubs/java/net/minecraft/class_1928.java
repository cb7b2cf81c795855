package net.minecraft;
public class class_1928
{
	public static String field_19401, field_20638, field_19407;
	public boolean method_76185(String rule) { return false; }
}

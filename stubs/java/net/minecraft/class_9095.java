package net.minecraft;
public class class_9095
{
	public static final class_9095 field_48172 = new class_9095(), field_48173 = field_48172;
	public Object method_61107(Object buffers) { return this; }
	public Object method_68875(Object buffers, Object context) { return this; }
}

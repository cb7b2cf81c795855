package net.minecraft;
import java.util.*;
public record class_2788(Map<String, ?> propertySets, List<?> stonecutterRecipes) implements class_2596 {}

package net.minecraft;
public record class_2797(String comp_945) implements class_2596 {}

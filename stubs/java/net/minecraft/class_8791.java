package net.minecraft;
public record class_8791(String language) {}

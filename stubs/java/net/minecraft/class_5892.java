package net.minecraft;
public record class_5892(int playerId, class_2561 message) implements class_2596 {}

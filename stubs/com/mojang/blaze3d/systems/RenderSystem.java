// Stand-in for Minecraft's render state; tints have no effect on printed draws.
package com.mojang.blaze3d.systems;

public class RenderSystem {

    public static void setShaderColor(float red, float green, float blue, float alpha) {
    }
}

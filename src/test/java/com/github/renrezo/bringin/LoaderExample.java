/*
 * Reads the main class name out of fabric.mod.json, builds it with its no-argument constructor and
 * calls onInitialize.
 */
package com.github.renrezo.bringin;

import net.fabricmc.api.ModInitializer;

// Plays Fabric Loader's part: starts the main entrypoint of fabric.mod.json.
public class LoaderExample {
    public static void main(String[] args) throws Exception {
        // Keeps only the text between "main": [" and the next "], so the array must hold exactly
        // one name.
        String main = resource("fabric.mod.json").replaceAll("(?s).*\"main\": \\[\"|\"].*", "");
        ((ModInitializer) Class.forName(main).getDeclaredConstructor().newInstance()).onInitialize();
    }

    public static String resource(String name) throws Exception {
        return new String(LoaderExample.class.getResourceAsStream("/" + name).readAllBytes());
    }
}

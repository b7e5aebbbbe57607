// Stand-in for the Fabric loader's record of one mod: its fabric.mod.json, and its jar when it came from mods/.
package net.fabricmc.loader.stub;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.loader.api.ModContainer;
import net.fabricmc.loader.api.Version;
import net.fabricmc.loader.api.metadata.ModMetadata;

public record LoadedMod(JsonObject json, URL jar) implements ModContainer, ModMetadata, Version {

    public static LoadedMod read(URL file, URL jar) throws IOException {
        try (Reader in = new InputStreamReader(file.openStream(), StandardCharsets.UTF_8)) {
            return new LoadedMod(new JsonParser().parse(in).getAsJsonObject(), jar);
        }
    }

    /** The class names listed under the given entry point key. */
    public List<String> entrypoints(String key) {
        // Each entry point must be a plain class-name string; Fabric also accepts an object with
        // value and adapter, which throws here.
        JsonObject entrypoints = json.getAsJsonObject("entrypoints");
        return strings(entrypoints == null ? null : entrypoints.getAsJsonArray(key));
    }

    /**
     * Each mixins entry must be a string; Fabric also accepts an object with config and
     * environment.
     */
    public List<String> mixinConfigs() {
        return strings(json.getAsJsonArray("mixins"));
    }

    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) {
            for (JsonElement element : array) {
                list.add(element.getAsString());
            }
        }
        return list;
    }

    @Override
    public ModMetadata getMetadata() {
        return this;
    }

    @Override
    public String getId() {
        return json.get("id").getAsString();
    }

    @Override
    public Version getVersion() {
        return this;
    }

    @Override
    public String getFriendlyString() {
        return json.get("version").getAsString();
    }
}

/*
 * Reads a ResourceIds Java source for its decimal constants, grouped by nested class, then walks a
 * res directory to collect every resource type and name it defines. It writes values/public.xml,
 * pinning each defined resource to its ResourceIds number, and values/ids.xml, declaring every
 * pinned id. Ids come first, then the other types in the order the walk first meets them. Any
 * defined resource without a matching constant is printed to stderr; once both files are written,
 * the program exits with status 1 so the build step fails.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Build step run before aapt: writes a resource overlay (values/public.xml and values/ids.xml) so that
 * every resource in src/main/res, and every id, gets the number that com.lannolin.ResourceIds gives it.
 * Usage: java PinResourceIds.java ResourceIds.java resDir outDir
 */
public class PinResourceIds {
    /**
     * Maps a nested class name in ResourceIds to its aapt type. Constants under a class not listed
     * here are skipped until the next listed class starts.
     */
    static final Map<String, String> TYPES = Map.of("Drawable", "drawable", "Layout", "layout", "Anim", "anim",
            "String", "string", "Color", "color", "Dimen", "dimen", "Style", "style", "Attr", "attr",
            "Integer", "integer", "Id", "id");

    public static void main(String[] args) throws IOException {
        Map<String, Map<String, Long>> pinned = new LinkedHashMap<>();
        String type = null;
        Matcher m;
        for (String line : Files.readAllLines(Path.of(args[0]), StandardCharsets.UTF_8)) {
            // Headers and constants are matched one line at a time with single spaces, so a
            // declaration split over lines is not seen. Only decimal values match: "= 2130837504;"
            // is read, but a hex literal is not.
            if ((m = Pattern.compile("static final class (\\w+)").matcher(line)).find()) {
                type = TYPES.get(m.group(1));
            } else if (type != null && (m = Pattern.compile("static final int (\\w+) = (\\d+);").matcher(line)).find()) {
                pinned.computeIfAbsent(type, k -> new LinkedHashMap<>()).put(m.group(1), Long.parseLong(m.group(2)));
            }
        }
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder ids = new StringBuilder(pub);
        for (String id : pinned.get("id").keySet()) {
            ids.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        }
        Map<String, Map<String, Boolean>> defined = new LinkedHashMap<>();
        defined.put("id", new LinkedHashMap<>());
        // Every id in ResourceIds counts as defined, so each gets a public entry even when no
        // resource file declares it.
        pinned.get("id").keySet().forEach(id -> defined.get("id").put(id, true));
        // The lookahead after the tag name keeps "<string-array" or "<integer-array" from matching
        // as string or integer.
        Pattern value = Pattern.compile("<(string|color|dimen|style|integer|attr|item)(?![\\w-])([^>]*?)\\bname=\"([^\"]+)\"([^>]*)>");
        try (Stream<Path> files = Files.walk(Path.of(args[1]))) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // Outside values, the type is the folder name before any qualifier and the name is
                // the file name before its first dot, so drawable-hdpi/icon.9.png gives
                // drawable/icon. Map keys merge the same name under several qualifiers into one
                // entry.
                String dir = f.getParent().getFileName().toString().split("-")[0];
                if (!dir.equals("values")) {
                    defined.computeIfAbsent(dir, k -> new LinkedHashMap<>())
                            .put(f.getFileName().toString().split("\\.")[0], true);
                    continue;
                }
                m = value.matcher(Files.readString(f, StandardCharsets.UTF_8));
                while (m.find()) {
                    String t = m.group(1);
                    // An item takes its type from its type attribute. A style's <item name="...">
                    // has none and is skipped.
                    if (t.equals("item")) {
                        Matcher it = Pattern.compile("type=\"(\\w+)\"").matcher(m.group(2) + m.group(4));
                        if (!it.find()) continue;
                        t = it.group(1);
                    }
                    defined.computeIfAbsent(t, k -> new LinkedHashMap<>()).put(m.group(3), true);
                }
            }
        }
        int missing = 0;
        for (Map.Entry<String, Map<String, Boolean>> e : defined.entrySet()) {
            for (String name : e.getValue().keySet()) {
                // Java fields cannot hold dots, so a style named Theme.App is looked up as
                // Theme_App, while its public entry keeps the dotted name.
                Long v = pinned.getOrDefault(e.getKey(), Map.of()).get(name.replace('.', '_'));
                if (v == null) {
                    System.err.println("not in ResourceIds: " + e.getKey() + "/" + name);
                    missing++;
                    continue;
                }
                pub.append("  <public type=\"").append(e.getKey()).append("\" name=\"").append(name)
                        .append("\" id=\"0x").append(Long.toHexString(v)).append("\"/>\n");
            }
        }
        Path out = Path.of(args[2], "values");
        Files.createDirectories(out);
        Files.writeString(out.resolve("public.xml"), pub.append("</resources>\n"), StandardCharsets.UTF_8);
        Files.writeString(out.resolve("ids.xml"), ids.append("</resources>\n"), StandardCharsets.UTF_8);
        if (missing > 0) System.exit(1);
    }
}

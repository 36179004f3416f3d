import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * R classes for the unzipped AARs in target/aars, run by the build's antrun step.
 * <p>
 * {@code ids <target> <appRes>}: writes target/aar-ids/values/ids.xml declaring every id of the AARs' R.txt and
 * every {@code @+id/} of the app res, so that aapt v1 accepts forward {@code @id/} references.
 * <p>
 * {@code r <target> <appPackage> <extraPackage>...}: writes target/generated-sources/r/.../R.java for every AAR
 * package with the symbols of its R.txt, and for each extra package with all symbols, all with the values of the
 * app's target/R.txt so they match resources.ap_.
 */
public class GenR {

    private static final Pattern NEW_ID = Pattern.compile("@\\+id/(\\w+)");
    private static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws IOException {
        Path target = Paths.get(args[1]);
        List<Path> aars;
        try (Stream<Path> dirs = Files.list(target.resolve("aars"))) {
            aars = dirs.filter(d -> Files.exists(d.resolve("R.txt"))).sorted().collect(Collectors.toList());
        }
        if (args[0].equals("ids")) {
            Set<String> ids = new LinkedHashSet<>();
            for (Path aar : aars) {
                for (String line : Files.readAllLines(aar.resolve("R.txt"))) {
                    if (line.startsWith("int id ")) {
                        ids.add(line.split(" ")[2]);
                    }
                }
            }
            try (Stream<Path> files = Files.walk(Paths.get(args[2]))) {
                for (Path f : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".xml"))::iterator) {
                    Matcher m = NEW_ID.matcher(Files.readString(f));
                    while (m.find()) {
                        ids.add(m.group(1));
                    }
                }
            }
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String id : ids) {
                xml.append("    <item type=\"id\" name=\"").append(id).append("\"/>\n");
            }
            Path out = target.resolve("aar-ids/values/ids.xml");
            Files.createDirectories(out.getParent());
            Files.writeString(out, xml.append("</resources>\n"));
            return;
        }
        // "type name" -> R.txt line of the app
        Map<String, String> app = new LinkedHashMap<>();
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            app.put(p[1] + " " + p[2], line);
        }
        Map<String, Set<String>> packages = new TreeMap<>();
        for (Path aar : aars) {
            Matcher m = PACKAGE.matcher(Files.readString(aar.resolve("AndroidManifest.xml")));
            m.find();
            Set<String> keys = packages.computeIfAbsent(m.group(1), k -> new LinkedHashSet<>());
            for (String line : Files.readAllLines(aar.resolve("R.txt"))) {
                String[] p = line.split(" ", 4);
                if (p.length > 2 && app.containsKey(p[1] + " " + p[2])) {
                    keys.add(p[1] + " " + p[2]);
                }
            }
        }
        packages.remove(args[2]);
        for (int i = 3; i < args.length; i++) {
            packages.put(args[i], app.keySet());
        }
        for (Map.Entry<String, Set<String>> e : packages.entrySet()) {
            write(target, e.getKey(), e.getValue(), app);
        }
    }

    private static void write(Path target, String pkg, Set<String> keys, Map<String, String> app) throws IOException {
        Map<String, List<String>> types = new TreeMap<>();
        for (String key : keys) {
            String[] p = app.get(key).split(" ", 4);
            types.computeIfAbsent(p[1], k -> new ArrayList<>())
                    .add("        public static final " + p[0] + " " + p[2] + " = " + p[3] + ";\n");
        }
        StringBuilder java = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, List<String>> t : types.entrySet()) {
            java.append("    public static final class ").append(t.getKey()).append(" {\n");
            t.getValue().forEach(java::append);
            java.append("    }\n");
        }
        Path out = target.resolve("generated-sources/r/" + pkg.replace('.', '/') + "/R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, java.append("}\n"));
    }
}

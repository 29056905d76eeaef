// Build step run by exec-maven-plugin: puts each AAR's classes on the class path (Maven cannot) and,
// in the main step, packages the resources with Debian's aapt into R classes and the resource apk.
// Usage: java build/Prep.java main <aar class path> <classes dir>
//        java build/Prep.java test <aar test class path> <test classes dir> <aar class path>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * args[3], the main AAR list, is read only in test mode.
 */
public class Prep {
    /**
     * Used for aapt's --extra-packages, which also writes R with the same ids into each listed
     * package, so library code that uses its own R compiles.
     */
    static final String EXTRA_PACKAGES = String.join(":", "androidx.appcompat", "androidx.appcompat.resources",
            "androidx.cardview", "androidx.coordinatorlayout", "androidx.core", "androidx.fragment",
            "androidx.navigation", "androidx.navigation.common", "androidx.navigation.fragment",
            "androidx.recyclerview", "androidx.transition", "androidx.viewpager2", "androidx.work",
            "com.bumptech.glide", "com.google.android.material", "com.quavivia.v2.device", "com.quavivia.tp");
    static final Path TARGET = Paths.get("target");

    public static void main(String[] args) throws Exception {
        boolean main = args[0].equals("main");
        List<Path> aars = split(args[1]);
        // Test mode drops AARs that are already on the main list: test a.aar:b.aar with main a.aar
        // unpacks only b.aar.
        if (!main) aars.removeAll(split(args[3]));
        Path out = Paths.get(args[2]);
        Path stamp = TARGET.resolve("prep-" + args[0] + ".stamp");
        List<Path> inputs = new ArrayList<>(List.of(Paths.get("pom.xml"), Paths.get("build/Prep.java")));
        if (main) inputs.addAll(List.of(Paths.get("src/main/res"), Paths.get("src/main/assets"),
                Paths.get("src/main/AndroidManifest.xml")));
        // The run counts as up to date only when the stamp and output exist and every input,
        // walked recursively, is older than the stamp; missing inputs are ignored.
        if (Files.exists(stamp) && Files.exists(out) && newest(inputs) < Files.getLastModifiedTime(stamp).toMillis()) {
            System.out.println("Prep " + args[0] + ": up to date");
            return;
        }
        List<Path> resDirs = new ArrayList<>();
        for (Path aar : aars) {
            // For example, lib-1.0.aar unpacks into target/aar/lib-1.0, over whatever is already
            // there.
            Path dir = TARGET.resolve("aar").resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
            unzip(aar, dir);
            // Every jar lands in one tree, so a later jar's class replaces the same path from an
            // earlier one.
            for (Path jar : jars(dir)) unzip(jar, out);
            Path res = dir.resolve("res");
            if (Files.isDirectory(res) && Files.list(res).findAny().isPresent()) resDirs.add(res);
        }
        if (main) aapt(resDirs);
        // The stamp is written last, so a failure above leaves no fresher stamp and the next build
        // runs again.
        Files.createDirectories(TARGET);
        Files.writeString(stamp, "");
    }

    /**
     * Rewrites happen on a fresh copy in target/res-staged; deleting it first keeps resources
     * removed from src/main/res from lingering.
     */
    static void aapt(List<Path> libraryRes) throws Exception {
        Path staged = TARGET.resolve("res-staged");
        deleteTree(staged);
        copyTree(Paths.get("src/main/res"), staged);
        // aapt v1 knows no navigation type: graphs go in as xml, and R gets a navigation class below.
        Path nav = staged.resolve("navigation");
        if (Files.isDirectory(nav)) {
            Files.createDirectories(staged.resolve("xml"));
            try (Stream<Path> s = Files.list(nav)) {
                for (Path f : s.collect(Collectors.toList())) Files.move(f, staged.resolve("xml").resolve(f.getFileName()));
            }
            Files.delete(nav);
        }
        // @navigation/ references follow the move to xml. Outside values* directories, "@id/title"
        // becomes "@+id/title", which declares the id where it is used.
        try (Stream<Path> s = Files.walk(staged)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String xml = Files.readString(f).replace("@navigation/", "@xml/");
                // aapt v1 rejects forward id references outside values.
                if (!f.getParent().getFileName().toString().startsWith("values")) xml = xml.replace("\"@id/", "\"@+id/");
                Files.writeString(f, xml);
            }
        }
        Path rDir = TARGET.resolve("generated-sources/r");
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // With several -S directories, aapt lets the leftmost match win, so app resources override
        // library ones; --auto-add-overlay lets libraries add resources the app lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-S", staged.toString()));
        for (Path res : libraryRes) cmd.addAll(List.of("-S", res.toString()));
        if (Files.isDirectory(Paths.get("src/main/assets"))) cmd.addAll(List.of("-A", "src/main/assets"));
        // -J receives R.java under package directories (from -m), and -F gets the packaged
        // resources and assets.
        cmd.addAll(List.of("-I", "/usr/share/android-framework-res/framework-res.apk", "-J", rDir.toString(),
                "-F", TARGET.resolve("resources.ap_").toString(), "--extra-packages", EXTRA_PACKAGES));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // Each R.java with an xml class gets a copy named navigation right after it, so
        // R.navigation.home_nav_graph, which HomeActivity uses, carries the R.xml id; the copy
        // ends at the first } after the header.
        try (Stream<Path> s = Files.walk(rDir)) {
            for (Path r : s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
                String java = Files.readString(r);
                int start = java.indexOf("public static final class xml {");
                if (start < 0) continue;
                int end = java.indexOf("}", start) + 1;
                String navigation = java.substring(start, end).replace("class xml", "class navigation");
                Files.writeString(r, java.substring(0, end) + "\n    " + navigation + java.substring(end));
            }
        }
    }

    /**
     * On Linux, a.aar::b.aar gives [a.aar, b.aar]; the result is a mutable ArrayList because main
     * calls removeAll on it.
     */
    static List<Path> split(String classPath) {
        return Arrays.stream(classPath.split(File.pathSeparator)).filter(s -> !s.isBlank())
                .map(Paths::get).collect(Collectors.toCollection(ArrayList::new));
    }

    static List<Path> jars(Path dir) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                s.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        return jars;
    }

    /**
     * Returns the latest modification time in milliseconds over all files and directories under
     * the paths, or 0 when none exist.
     */
    static long newest(List<Path> paths) throws IOException {
        long newest = 0;
        for (Path path : paths) {
            if (!Files.exists(path)) continue;
            try (Stream<Path> s = Files.walk(path)) {
                for (Path f : s.collect(Collectors.toList())) newest = Math.max(newest, Files.getLastModifiedTime(f).toMillis());
            }
        }
        return newest;
    }

    /**
     * Entries whose normalized path leaves the target, such as ../x, are skipped; parents are
     * created because archives need not list directories.
     */
    static void unzip(Path zip, Path into) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path f = into.resolve(e.getName()).normalize();
                if (!f.startsWith(into)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(f);
                } else {
                    Files.createDirectories(f.getParent());
                    Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /**
     * Files.walk yields a directory before its contents, so each target directory exists before
     * its files are copied.
     */
    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.exists(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.collect(Collectors.toList())) {
                Path t = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(t);
                else Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Reverse order sorts a/b before a, so each directory is emptied before it is deleted.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}

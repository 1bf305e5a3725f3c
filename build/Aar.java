/*
 * Turns Android library archives into inputs a Maven build can use. merge spreads each archive's
 * classes into one class directory and keeps its resources and manifest in a folder per library.
 * aapt expects its LIBDIRS to hold folders laid out the way merge writes them, with res/ and
 * AndroidManifest.xml per library. It works in passes: collect each library's package and macros,
 * rewrite every library XML file into a scratch tree, declare all referenced ids, and run aapt
 * once over the app, id and library folders. It then edits the generated R.java and writes the
 * library R classes and the test properties.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper, run by Maven with `java build/Aar.java MODE ...`.
 *
 * merge AARS CLASSES EXTRACT   unzips each AAR: its classes.jar and libs/*.jar into CLASSES, its res/
 *                              and AndroidManifest.xml into EXTRACT/NAME.
 * aapt MANIFEST RES LIBDIRS GEN AP TESTCONF
 *                              rewrites the libraries' res into syntax Debian's aapt reads, compiles the
 *                              app's and libraries' res into AP and R.java into GEN (the app's R with
 *                              non-final nested classes, a small R per library package extending it),
 *                              and writes Robolectric's test_config.properties into TESTCONF.
 */
public class Aar {
    /**
     * Framework resource package passed to aapt with -I, so that android: resources and attributes
     * resolve against it.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Package of the app's own R.java; library R classes extend its nested classes, and it is
     * dropped from the library package set so no library stub overwrites it.
     */
    static final String APP_PACKAGE = "ua.branoto.auto";

    public static void main(String[] args) throws Exception {
        // The first argument picks the mode and the remaining arguments are positional; any other
        // mode name is rejected with that name as the message.
        switch (args[0]) {
            case "merge" -> merge(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]));
            case "aapt" -> aapt(Paths.get(args[1]), Paths.get(args[2]), args[3], Paths.get(args[4]),
                    Paths.get(args[5]), Paths.get(args[6]));
            default -> throw new IllegalArgumentException(args[0]);
        }
    }

    /**
     * AARs are handled in sorted name order, and jar entries replace existing files, so a class
     * present in two AARs ends up as the copy from the later name. Each extract folder carries a
     * .done stamp, and an AAR is reprocessed only when that stamp is missing or older than the
     * archive.
     */
    static void merge(Path aars, Path classes, Path extract) throws IOException {
        // Created before the early return, so the class directory exists even when the AAR folder
        // is missing.
        Files.createDirectories(classes);
        if (!Files.isDirectory(aars)) return;
        List<Path> files;
        try (Stream<Path> s = Files.list(aars)) {
            files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : files) {
            // Example: lib-1.2.aar is extracted into folder lib-1.2.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = extract.resolve(name);
            // Skipping when the stamp is at least as new as the archive also leaves CLASSES
            // untouched for that AAR.
            if (Files.exists(dir.resolve(".done"))
                    && Files.getLastModifiedTime(dir.resolve(".done")).compareTo(Files.getLastModifiedTime(aar)) >= 0) {
                continue;
            }
            // The old extract is cleared first, so files dropped from a newer archive do not
            // linger.
            deleteTree(dir);
            Files.createDirectories(dir);
            try (ZipInputStream in = new ZipInputStream(new FileInputStream(aar.toFile()))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // The entry's bytes are buffered and wrapped because unjar closes the stream
                    // it is given; passing the outer ZipInputStream would close it and end this
                    // loop.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(new ByteArrayInputStream(in.readAllBytes()), classes);
                    } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                        // Resources, the manifest and R.txt keep their archive paths under
                        // EXTRACT/NAME; Files.copy reads only the current entry's data.
                        Path out = dir.resolve(n);
                        Files.createDirectories(out.getParent());
                        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            // Written last, so an extraction that throws midway leaves no stamp and is redone on
            // the next run.
            Files.writeString(dir.resolve(".done"), "");
        }
    }

    /**
     * Expands one jar into the class directory, keeping entry paths and replacing files that
     * already exist.
     */
    static void unjar(InputStream jar, Path classes) throws IOException {
        try (ZipInputStream in = new ZipInputStream(jar)) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Module descriptors, signature files and the jar manifest describe a single jar,
                // so they are left out of the merged tree.
                if (e.isDirectory() || n.endsWith("module-info.class") || n.matches("META-INF/.*\\.(SF|RSA|DSA|EC)")
                        || n.equals("META-INF/MANIFEST.MF")) continue;
                Path out = classes.resolve(n);
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // ---- aapt ----

    static final Pattern ID_DECL = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    /**
     * ID_DECL and this pattern match a self-closing id declaration and one with an empty body;
     * both are rewritten into an id item.
     */
    static final Pattern ID_DECL_BODY = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>");
    /**
     * Captures a macro's name and its text value; the value cannot hold markup, because the body
     * stops at the first '<'.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
    /**
     * A dimen whose value ends in a percent sign, such as 50%, which is rewritten as a fraction
     * item.
     */
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
    /**
     * An attr declaration that names an android: attribute, with a format before or after the
     * name; the rewrite keeps only the name, so format="color" name="android:textColor" becomes
     * name="android:textColor".
     */
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("<attr\\s+(?:format=\"[^\"]*\"\\s+)?(name=\"android:[^\"]+\")(?:\\s+format=\"[^\"]*\")?");
    /**
     * Matches either an android:lStar attribute on an element or an attr entry naming it; each is
     * removed whole, including its leading whitespace.
     */
    static final Pattern LSTAR = Pattern.compile("\\s+android:lStar=\"[^\"]*\"|\\s*<attr name=\"android:lStar\"\\s*/>");
    static final Pattern SYSTEM_COLOR = Pattern.compile("@android:color/system_[a-z0-9_]+");
    /** Theme items of attributes newer than the framework that aapt reads (API 31 splash screen). */
    static final Pattern NEW_FRAMEWORK_ITEM = Pattern.compile("\\s*<item name=\"android:windowSplashScreen\\w*\"[^>]*>[^<]*</item>");
    /**
     * Dots are allowed in the capture so that dotted names are recognised, and are then left out
     * of the generated id file.
     */
    static final Pattern ID_REF = Pattern.compile("@id/([A-Za-z0-9_.]+)");

    /**
     * work sits beside AP and is rebuilt from scratch on every run.
     */
    static void aapt(Path manifest, Path appRes, String libDirs, Path gen, Path ap, Path testConf) throws Exception {
        Path work = ap.getParent().resolve("lib-res");
        List<Path> libs = new ArrayList<>();
        // LIBDIRS is a path-separator list and missing entries are skipped; each child folder
        // holding res or a manifest counts as one library, sorted within its parent folder.
        for (String d : libDirs.split(File.pathSeparator)) {
            Path p = Paths.get(d);
            if (!Files.isDirectory(p)) continue;
            try (Stream<Path> s = Files.list(p)) {
                s.filter(x -> Files.isDirectory(x.resolve("res")) || Files.exists(x.resolve("AndroidManifest.xml")))
                        .sorted().forEach(libs::add);
            }
        }
        // Rewrite every library's res into work/NAME, collecting macros and referenced ids.
        Map<String, String> macros = new HashMap<>();
        // Sorted and deduplicated, so the generated ids.xml is the same between runs.
        Set<String> ids = new TreeSet<>();
        // One rewritten res folder per library, in library order, each passed to aapt later with
        // -S.
        List<Path> resDirs = new ArrayList<>();
        // Library package names, taken from the first package attribute in each manifest;
        // duplicates collapse.
        Set<String> packages = new TreeSet<>();
        // This first pass only reads, because every macro must be known before any file is
        // rewritten: a file may use a macro defined in another library. A name defined twice keeps
        // the value seen last.
        for (Path lib : libs) {
            Path mf = lib.resolve("AndroidManifest.xml");
            if (Files.exists(mf)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(mf));
                if (m.find()) packages.add(m.group(1));
            }
            Path res = lib.resolve("res");
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> s = Files.walk(res)) {
                for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    Matcher m = MACRO.matcher(Files.readString(f));
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
            }
        }
        // Deleted only after the first pass, which reads the original library folders, not work.
        deleteTree(work);
        for (Path lib : libs) {
            Path res = lib.resolve("res");
            if (!Files.isDirectory(res)) continue;
            // Each library's output folder takes the library folder's name.
            Path out = work.resolve(lib.getFileName().toString());
            try (Stream<Path> s = Files.walk(res)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    Path target = out.resolve(res.relativize(f).toString());
                    Files.createDirectories(target.getParent());
                    // Binary resources such as images are copied unchanged.
                    if (!f.toString().endsWith(".xml")) {
                        Files.copy(f, target);
                        continue;
                    }
                    String x = Files.readString(f);
                    // The rewrites run in this order over the whole text. Macro definitions are
                    // removed before references are substituted, which loses nothing because
                    // values come from the map gathered earlier.
                    x = ID_DECL.matcher(x).replaceAll("<item type=\"id\" name=\"$1\"/>");
                    x = ID_DECL_BODY.matcher(x).replaceAll("<item type=\"id\" name=\"$1\"/>");
                    x = MACRO.matcher(x).replaceAll("");
                    x = PERCENT_DIMEN.matcher(x).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                    x = ANDROID_ATTR_FORMAT.matcher(x).replaceAll("<attr $1");
                    x = LSTAR.matcher(x).replaceAll("");
                    x = NEW_FRAMEWORK_ITEM.matcher(x).replaceAll("");
                    // Each system colour reference is replaced by the literal colour systemColor
                    // picks for it.
                    Matcher sc = SYSTEM_COLOR.matcher(x);
                    StringBuilder sb = new StringBuilder();
                    while (sc.find()) sc.appendReplacement(sb, systemColor(sc.group()));
                    sc.appendTail(sb);
                    x = sb.toString();
                    Matcher mm = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(x);
                    sb = new StringBuilder();
                    while (mm.find()) {
                        // An unknown macro name becomes @null; quoteReplacement keeps any $ or
                        // backslash in a macro value literal.
                        mm.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(mm.group(1), "@null")));
                    }
                    mm.appendTail(sb);
                    x = sb.toString();
                    // Ids are collected after rewriting, so references that arrived through a
                    // macro value are counted too.
                    Matcher im = ID_REF.matcher(x);
                    while (im.find()) ids.add(im.group(1));
                    Files.writeString(target, x);
                }
            }
            resDirs.add(out);
        }
        // The app's own res is only scanned for id references; it is not rewritten and goes to
        // aapt as it is.
        if (Files.isDirectory(appRes)) {
            try (Stream<Path> s = Files.walk(appRes)) {
                for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    Matcher im = ID_REF.matcher(Files.readString(f));
                    while (im.find()) ids.add(im.group(1));
                }
            }
        }
        // A generated res folder whose values/ids.xml declares the collected ids, so an @id
        // reference has a declaration even when no file defines it.
        Path idRes = work.resolve("_ids/values");
        Files.createDirectories(idRes);
        StringBuilder idx = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) {
            // Only names without a dot get a declaration: @id/toolbar adds toolbar, while @id/a.b
            // adds nothing.
            if (!id.contains(".")) idx.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        }
        Files.writeString(idRes.resolve("ids.xml"), idx.append("</resources>\n").toString());

        // gen is cleared so that R files of packages no longer present do not survive.
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(ap.getParent());
        // -m writes R.java into package folders under gen, and --auto-add-overlay lets later -S
        // folders add resources that earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
                "--min-sdk-version", "24", "--target-sdk-version", "35", "-M", manifest.toString(), "-I", FRAMEWORK,
                "-J", gen.toString(), "-F", ap.toString()));
        // The -S order is the app's res, then the ids, then the libraries in sorted order; aapt
        // gives earlier folders precedence when a resource is defined twice.
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        cmd.addAll(List.of("-S", work.resolve("_ids").toString()));
        for (Path d : resDirs) cmd.addAll(List.of("-S", d.toString()));
        // inheritIO sends aapt's output to this process's console; a nonzero exit stops the build
        // before any R edit.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // The app's R: nested classes made non-final so that each library's R can extend them.
        Path appR = gen.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        // This replacement must come first, because the navigation and type-name patterns below
        // match only the non-final form.
        String r = Files.readString(appR).replace("public static final class ", "public static class ");
        // android:lStar (API 31) is not in the framework aapt reads: its styleable index aliases the app's lStar.
        r = r.replaceAll("(public static final int ColorStateListItem_lStar = (\\d+);)",
                "$1\n        public static final int ColorStateListItem_android_lStar = $2;");
        // This aapt has no navigation type: graphs are xml resources (res/xml/*_graph.xml), and
        // R.navigation names them for the code.
        Matcher xm = Pattern.compile("public static class xml \\{(.*?)\n    }", Pattern.DOTALL).matcher(r);
        // The xml class body runs up to the first line holding only a four-space closing brace.
        // Its *_graph entries, written as name=0x..., are copied into a new navigation class. The
        // step is skipped when aapt already made one.
        if (xm.find() && !r.contains("public static class navigation {")) {
            StringBuilder nav = new StringBuilder("    public static class navigation {\n");
            Matcher gm = Pattern.compile("public static final int (\\w+_graph)=(0x[0-9a-f]+);").matcher(xm.group(1));
            while (gm.find()) {
                nav.append("        public static final int ").append(gm.group(1)).append("=").append(gm.group(2)).append(";\n");
            }
            // The navigation class is inserted just before the xml class, so both hold the same
            // ids.
            r = r.substring(0, xm.start()) + nav.append("    }\n") + r.substring(xm.start());
        }
        Files.writeString(appR, r);
        // Every nested class name of the edited R, including an inserted navigation class, is
        // mirrored in each library R.
        List<String> types = new ArrayList<>();
        Matcher tm = Pattern.compile("public static class (\\w+) \\{").matcher(r);
        while (tm.find()) types.add(tm.group(1));
        // Removing the app package keeps its full R.java from being overwritten by a library stub.
        packages.remove(APP_PACKAGE);
        // Each library R nests one empty final class per type that extends the app's class, so
        // library code's R.string.x finds the app's constant through inheritance, e.g. class
        // string extends ua.branoto.auto.R.string {}.
        for (String pkg : packages) {
            StringBuilder lr = new StringBuilder("package ").append(pkg).append(";\n\npublic final class R {\n");
            for (String t : types) {
                lr.append("    public static final class ").append(t).append(" extends ").append(APP_PACKAGE)
                        .append(".R.").append(t).append(" {}\n");
            }
            lr.append("}\n");
            Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, lr.toString());
        }

        // The properties file goes to this classpath path under TESTCONF. Paths are written
        // absolute so they resolve from any working directory, and assets are expected beside the
        // manifest.
        Path conf = testConf.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(conf.getParent());
        Files.writeString(conf, "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + ap.toAbsolutePath() + "\n"
                + "android_merged_assets=" + manifest.getParent().resolve("assets").toAbsolutePath() + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n", StandardCharsets.UTF_8);
    }

    /** API 31's dynamic system colours, which the framework that aapt reads lacks: a fixed light or dark grey. */
    static String systemColor(String ref) {
        // The trailing number of the reference picks the grey, and a reference with no number
        // counts as 500. Example: ...system_accent1_100 gives 100, which is at most 400, so
        // #FFE0E0E0; ...system_neutral1_900 gives #FF303030.
        Matcher m = Pattern.compile("(\\d+)$").matcher(ref);
        int shade = m.find() ? Integer.parseInt(m.group(1)) : 500;
        return shade <= 400 ? "#FFE0E0E0" : "#FF303030";
    }

    /**
     * Deletes bottom-up: reverse path order puts each child before its parent, so each directory
     * is empty when it is deleted. A missing path is left alone.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}

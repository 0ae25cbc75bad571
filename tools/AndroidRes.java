/*
 * Turns the app's and its libraries' resource folders into one linked resource apk whose ids match
 * the committed R.java files, in a fixed sequence driven by main. main parses key=value options
 * into opt, scans sources for R references into used, unpacks AARs, rewrites each res tree under
 * work, builds an optional framework supplement, writes public.xml pins and ids.xml, runs aapt
 * package, swaps type ids back in the apk, checks the linked symbols, writes library R classes and
 * the Robolectric config. Static fields (opt, macros, used, navigationAsTransition,
 * transitionUsed) are filled by earlier steps and read by later ones, so the steps must keep this
 * order.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Android resource step for a Maven build with no Android SDK: Debian's aapt (v1, Android 10)
 * links the app's res/ and every unpacked AAR's res/ into one resource apk that Robolectric
 * reads in binary mode, keeping the ids of the committed R.java files.
 *
 * <p>Run with the JDK's single-file launcher: {@code java tools/AndroidRes.java key=value ...}
 * (the pom's exec-maven-plugin does, in generate-sources). Keys (paths relative to basedir):
 * <ul>
 * <li>aarFiles, aarDir, classes: folder of the .aar files Maven copied, folder to unpack them
 *     into (one subfolder each), class output folder that receives their classes.jar and
 *     libs/*.jar; testAarFiles, testAarDir, testClasses: the same for test-only AARs
 * <li>manifest, res (comma-separated, first wins; absent folders are skipped), assets
 * <li>rDirs: comma-separated source folders; every committed R.java in them is pinned (the app's
 *     R, the manifest's package, strictly; any other R, e.g. a library R kept as source, with
 *     warnings only)
 * <li>frameworkRes: framework-res.apk of API 29 (Debian's android-framework-res); androidAll: the
 *     org.robolectric:android-all jar, whose android.R gives the ids of newer framework resources
 * <li>apk: resource apk to write; rOut: folder for the libraries' R.java; testConfig: folder that
 *     receives com/android/tools/test_config.properties; work: scratch folder
 * <li>priority: comma-separated AAR artifactIds (or groupId:artifactId) whose resources win,
 *     first wins; strict: true fails the build when a committed R entry that the code or a
 *     resource uses has no resource; aapt
 * </ul>
 * What aapt v1 can't do, and what this does instead:
 * <ul>
 * <li>aapt2-only syntax in AARs (macros, &lt;id&gt; tags, inline &lt;aapt:attr&gt;, fractions in
 *     &lt;dimen&gt;, formats on framework attrs and duplicates in declare-styleable): rewritten
 * <li>framework resources newer than API 29 (android:lStar, @android:color/system_*): a small
 *     extra "android" package (-I) holds them at their real ids
 * <li>res/navigation (no such type in aapt v1): linked as res/transition, renamed in the apk
 * <li>attr must be type 0x01 in aapt v1, the committed R has it elsewhere (0x7f04): aapt gets the
 *     pins with the two type ids swapped, and the apk and symbols are swapped back after linking
 * <li>"@id/x" before the file that declares "@+id/x": every id is declared up front
 * </ul>
 */
public class AndroidRes {
  /**
   * Namespace in which an extracted inline resource is set back as an android: attribute on its
   * parent.
   */
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  /**
   * Inline resources are found as elements in this namespace, and any non-values file mentioning
   * it is handed to extractInline.
   */
  static final String AAPT_NS = "http://schemas.android.com/aapt";
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  /**
   * Matches every @+id/ declaration in any XML file; resourceNames turns each into an id entry so
   * that all ids can be declared up front in ids.xml.
   */
  static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");

  /**
   * Command-line options, key to value; a later argument with the same key replaces an earlier
   * one, and opt.get gives null for an absent key.
   */
  static Map<String, String> opt = new HashMap<>();
  /**
   * Macro name to its body text, filled by collectMacros over every res folder before any
   * rewriting; putIfAbsent keeps the first definition, so the app's folders, scanned first, win
   * over libraries.
   */
  static Map<String, String> macros = new HashMap<>();

  /**
   * One unpacked AAR: its folder name, its manifest package, and its res folder and R.txt, each
   * null when the AAR has none.
   */
  record Lib(String dir, String pkg, Path res, Path rTxt) {}

  public static void main(String[] args) throws Exception {
    // Each argument is split at its first '=', so a value may itself contain '='; an argument with
    // no '=' makes substring(0, -1) throw.
    for (String a : args) {
      int i = a.indexOf('=');
      opt.put(a.substring(0, i), a.substring(i + 1));
    }
    long t0 = System.currentTimeMillis();
    // basedir is required: with it absent, Paths.get receives null and throws a
    // NullPointerException.
    Path base = Paths.get(opt.get("basedir")).toAbsolutePath();
    Path aarDir = base.resolve(opt.get("aarDir"));
    Path work = base.resolve(opt.get("work"));
    Path manifest = base.resolve(opt.get("manifest"));
    // Blank entries and folders that don't exist are dropped, so a missing folder is ignored
    // rather than failing; the order kept here is the order of precedence later.
    List<Path> appRes = Arrays.stream(opt.getOrDefault("res", "").split(","))
        .filter(x -> !x.isBlank()).map(x -> base.resolve(x.trim())).filter(Files::isDirectory).toList();
    Path assets = base.resolve(opt.get("assets"));
    Path apk = base.resolve(opt.get("apk"));
    Path rOut = base.resolve(opt.get("rOut"));
    String aapt = opt.getOrDefault("aapt", "aapt");
    if (!Files.isRegularFile(manifest)) fail("no manifest at " + manifest);
    // what the code and the resources use: strict mode fails only for these
    List<Path> scanned = new ArrayList<>(appRes);
    scanned.add(manifest);
    // Only the app's res folders, its manifest and the rDirs are scanned, not the AARs, so what
    // lands in used is what the app itself refers to.
    for (String d : opt.getOrDefault("rDirs", "").split(",")) if (!d.isBlank()) scanned.add(base.resolve(d.trim()));
    // Groups 1 and 2 catch code references such as R.string.title; groups 3 and 4 catch XML
    // references such as @string/title or @+id/button. Both are recorded as type.name, for example
    // string.title.
    Pattern usePattern = Pattern.compile("\\bR\\.(\\w+)\\.(\\w+)|@\\+?(\\w+)/(\\w+)");
    for (Path root : scanned) {
      try (Stream<Path> s = Files.walk(root)) {
        for (Path f : s.filter(f -> f.toString().matches(".*\\.(java|kt|xml)")).toList()) {
          // R.java itself is skipped, since every field it defines would otherwise count as used.
          if (f.getFileName().toString().equals("R.java")) continue;
          Matcher m = usePattern.matcher(Files.readString(f));
          while (m.find()) used.add(m.group(1) != null ? m.group(1) + "." + m.group(2) : m.group(3) + "." + m.group(4));
        }
      }
    }
    // work and rOut are emptied on every run so that files from an earlier run can't enter the
    // link or the generated sources.
    deleteTree(work);
    deleteTree(rOut);
    Files.createDirectories(work);
    Files.createDirectories(rOut);

    // 1. unpack the AARs (Maven copied them; its unpack goal knows no "aar" archiver), put their
    //    classes into the class output folders, order them by resource precedence (first wins)
    unpackAars(base.resolve(opt.get("aarFiles")), aarDir, base.resolve(opt.get("classes")));
    if (opt.containsKey("testAarFiles")) {
      unpackAars(base.resolve(opt.get("testAarFiles")), base.resolve(opt.get("testAarDir")),
          base.resolve(opt.get("testClasses")));
    }
    // Libraries are read back from aarDir only, so test AARs unpacked into testAarDir contribute
    // classes but no resources to the link.
    List<Lib> libs = discoverLibs(aarDir);

    // 2. copy every res folder, rewriting what aapt v1 can't read (aapt2-only syntax)
    List<Path> srcRes = new ArrayList<>(appRes);
    // The app's folders come first, then the libraries in precedence order; collectMacros keeps
    // the first definition it sees, so this order decides which macro wins.
    for (Lib l : libs) if (l.res != null) srcRes.add(l.res);
    // Every folder's macros are collected before any folder is rewritten, because a file may use a
    // macro that another library defines.
    for (Path r : srcRes) collectMacros(r);
    List<Path> resDirs = new ArrayList<>();
    // The three-digit counter keeps the copies apart and in order, e.g. work/res/000-app, then
    // 001-app, then 002 followed by the first library's folder name.
    int n = 0;
    for (Path r : appRes) resDirs.add(rewriteResTree(r, work.resolve("res/" + String.format("%03d", n++) + "-app")));
    for (Lib l : libs) {
      if (l.res == null) continue;
      resDirs.add(rewriteResTree(l.res, work.resolve("res/" + String.format("%03d", n++) + "-" + l.dir)));
    }
    // Both would end up in a single transition type, and the rename after linking would turn the
    // real transitions into navigation as well.
    if (navigationAsTransition && transitionUsed) {
      fail("res/navigation is linked as res/transition (aapt v1 knows no navigation type), but res/transition is used too");
    }

    // 3. framework resources newer than API 29 that the resources reference: a small
    //    supplementary "android" package with their real ids (read from android-all's android.R)
    List<String> includes = new ArrayList<>();
    // The API 29 framework apk is always the first -I; the supplement, when one is built, is
    // passed as a second.
    includes.add(opt.get("frameworkRes"));
    Path supp = frameworkSupplement(resDirs, work, aapt);
    if (supp != null) includes.add(supp.toString());

    // 4. pin the ids of the committed R.java files with a generated public.xml
    Map<String, Map<String, String>> names = resourceNames(resDirs); // type -> javaName -> name
    List<RFile> committed = new ArrayList<>();
    for (String d : opt.getOrDefault("rDirs", "").split(",")) {
      if (d.isBlank()) continue;
      Path dir = base.resolve(d.trim());
      if (!Files.isDirectory(dir)) continue;
      try (Stream<Path> s = Files.walk(dir)) {
        // Files are sorted so committed R files are read in a stable order; parse gives null for a
        // file that isn't a public final class R, and such a file is skipped.
        for (Path p : s.filter(p -> p.getFileName().toString().equals("R.java")).sorted().toList()) {
          RFile rf = RFile.parse(p);
          if (rf != null) committed.add(rf);
        }
      }
    }
    // aapt v1 insists that attr be the first type (0x7f01, "First type is not attr!"): aapt gets
    // the committed ids with the attr type id and type id 0x01 swapped, and the linked apk and
    // symbols get the same swap afterwards (TypeSwap).
    TypeSwap swap = TypeSwap.forCommitted(committed);
    Path pins = work.resolve("pins");
    // strict defaults to false, so used-but-missing entries only warn unless strict=true is
    // passed.
    int pinned = writePublicXml(committed, names, pins.resolve("values/public.xml"),
        Boolean.parseBoolean(opt.getOrDefault("strict", "false")), swap, manifestPackage(manifest));
    // aapt v1 compiles files one by one: an "@id/x" before the file with "@+id/x" fails, so
    // every id is declared up front (aapt2 collects them all first)
    StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    // The TreeSet sorts and dedupes the original resource names (the values of the field-name map,
    // dots kept), so each id is declared once.
    for (String id : new TreeSet<>(names.getOrDefault("id", Map.of()).values())) {
      ids.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    }
    Files.writeString(pins.resolve("values/ids.xml"), ids.append("</resources>\n").toString());
    // Index 0 makes the pins folder the first -S folder that aapt receives.
    resDirs.add(0, pins);

    // 5. link
    Path symbols = work.resolve("symbols");
    Files.createDirectories(symbols);
    Files.createDirectories(apk.getParent());
    // With several -S folders aapt v1 takes the first match, left to right, and --auto-add-overlay
    // lets later folders add resources that earlier ones lack; this is why the app and the
    // priority libraries come first.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "--no-crunch", "--auto-add-overlay",
        "-M", manifest.toString()));
    for (String i : includes) { cmd.add("-I"); cmd.add(i); }
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    // --output-text-symbols writes R.txt only when R.java is written too (-J); that R.java has
    // aapt's type ids and every symbol as a constant: it is not compiled
    cmd.addAll(List.of("-F", apk.toString(), "-J", symbols.toString(), "--output-text-symbols", symbols.toString()));
    // The exact command is saved under work so that aapt can be rerun by hand.
    Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    // echoErrors is true: on success the filtered aapt output is printed, and a non-zero exit ends
    // the build through fail.
    run(cmd, true);
    // Only the apk is swapped back here; R.txt stays as aapt wrote it and is swapped while
    // Symbols.parse reads it.
    swap.rewriteApk(apk);

    // 6. check that every committed id came out as committed
    Symbols table = Symbols.parse(symbols.resolve("R.txt"), swap);
    // verify ends the build on any difference in the app's own R; the count it returns is only
    // printed.
    int verified = verify(committed, table, manifestPackage(manifest));

    // 7. R.java of each library (its own symbols, from its R.txt, values from the linked table)
    Set<String> committedPkgs = committed.stream().map(r -> r.pkg).collect(Collectors.toSet());
    int rClasses = 0;
    Set<String> done = new java.util.HashSet<>();
    for (Lib l : libs) {
      if (l.rTxt == null || committedPkgs.contains(l.pkg) || !done.add(l.pkg)) continue;
      if (writeLibraryR(l, table, rOut)) rClasses++;
    }

    // 8. where Robolectric (binary resources) finds the manifest and the resource apk
    Path tc = base.resolve(opt.get("testConfig")).resolve("com/android/tools/test_config.properties");
    Files.createDirectories(tc.getParent());
    String pkg = manifestPackage(manifest);
    Files.writeString(tc, "android_merged_manifest=" + esc(manifest.toString()) + "\n"
        + "android_resource_apk=" + esc(apk.toString()) + "\n"
        + "android_custom_package=" + pkg + "\n");
    System.out.printf("[android-res] %d AARs, %d res folders, %d ids pinned, %d verified, %d library R classes, %d ms%n",
        libs.size(), resDirs.size(), pinned, verified, rClasses, System.currentTimeMillis() - t0);
  }

  static String esc(String s) { return s.replace("\\", "\\\\"); }

  /**
   * Never returns normally: System.exit ends the JVM, so callers go on as if the failing case
   * can't fall through to their next statement.
   */
  static void fail(String m) {
    System.err.println("[android-res] ERROR: " + m);
    System.exit(1);
  }

  // ---------------------------------------------------------------- libraries

  /** Unzips each .aar of aarFiles into aarDir/NAME and its classes.jar and libs/*.jar into classes. */
  static void unpackAars(Path aarFiles, Path aarDir, Path classes) throws IOException {
    // aarDir is emptied first so an AAR dropped from the dependencies leaves no folder behind; the
    // classes folder is not emptied.
    deleteTree(aarDir);
    if (!Files.isDirectory(aarFiles)) return;
    Files.createDirectories(classes);
    try (Stream<Path> s = Files.list(aarFiles)) {
      // Each AAR unpacks into a folder named after its file without .aar, e.g. x.y.core-1.9.0.aar
      // goes to aarDir/x.y.core-1.9.0; sorting keeps the order stable between runs.
      for (Path aar : s.filter(p -> p.toString().endsWith(".aar")).sorted().toList()) {
        Path dir = aarDir.resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
        unzip(Files.newInputStream(aar), dir, name -> true);
        List<Path> jars = new ArrayList<>();
        if (Files.isRegularFile(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
          try (Stream<Path> l = Files.list(dir.resolve("libs"))) {
            jars.addAll(l.filter(p -> p.toString().endsWith(".jar")).sorted().toList());
          }
        }
        // All jars share one classes folder: module-info.class and the jar manifest are left out,
        // and any other entry with the same name from a later jar replaces the earlier copy.
        for (Path jar : jars) {
          unzip(Files.newInputStream(jar), classes,
              name -> !name.endsWith("module-info.class") && !name.equals("META-INF/MANIFEST.MF"));
        }
      }
    }
  }

  /**
   * Reads entries in stream order and writes each accepted file under dest, creating its parent
   * folders; directory entries are skipped, since parents are created anyway. The stream passed in
   * is closed along with the ZipInputStream.
   */
  static void unzip(InputStream in, Path dest, java.util.function.Predicate<String> take) throws IOException {
    try (java.util.zip.ZipInputStream z = new java.util.zip.ZipInputStream(in)) {
      for (java.util.zip.ZipEntry e; (e = z.getNextEntry()) != null; ) {
        if (e.isDirectory() || !take.test(e.getName())) continue;
        // normalize removes ../ parts, so an entry such as ../x resolves outside dest and the
        // startsWith check ends the build.
        Path out = dest.resolve(e.getName()).normalize();
        if (!out.startsWith(dest)) fail("zip entry outside its folder: " + e.getName());
        Files.createDirectories(out.getParent());
        // Files.copy reads only the current entry's data from z, stopping where the next entry
        // begins.
        Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /**
   * Only subfolders that contain an AndroidManifest.xml count as libraries; the rest are ignored.
   */
  static List<Lib> discoverLibs(Path aarDir) throws Exception {
    List<Lib> libs = new ArrayList<>();
    if (!Files.isDirectory(aarDir)) return libs;
    try (Stream<Path> s = Files.list(aarDir)) {
      for (Path d : s.sorted().toList()) {
        Path m = d.resolve("AndroidManifest.xml");
        if (!Files.isRegularFile(m)) continue;
        Path res = d.resolve("res");
        Path rTxt = d.resolve("R.txt");
        libs.add(new Lib(d.getFileName().toString(), manifestPackage(m),
            Files.isDirectory(res) ? res : null, Files.isRegularFile(rTxt) ? rTxt : null));
      }
    }
    List<String> prio = Arrays.stream(opt.getOrDefault("priority", "").split(","))
        .map(String::trim).filter(x -> !x.isEmpty()).toList();
    // Priority libraries come first, in priority order; all others share rank prio.size() and fall
    // back to folder-name order. With priority=material, a folder
    // com.google.android.material.material-1.9.0 sorts ahead of
    // androidx.appcompat.appcompat-1.6.1.
    libs.sort((a, b) -> {
      int ia = rank(prio, a.dir), ib = rank(prio, b.dir);
      return ia != ib ? Integer.compare(ia, ib) : a.dir.compareTo(b.dir);
    });
    return libs;
  }

  /** dir is groupId.artifactId-version (copy-dependencies, prependGroupId); p an artifactId or groupId:artifactId. */
  static int rank(List<String> prio, String dir) {
    Matcher m = Pattern.compile("^(.*?)-(\\d.*)$").matcher(dir);
    String ga = m.matches() ? m.group(1) : dir;
    for (int i = 0; i < prio.size(); i++) {
      String p = prio.get(i).replace(':', '.');
      if (ga.equals(p) || ga.endsWith("." + p)) return i;
    }
    return prio.size();
  }

  /**
   * A plain regex over the text, not an XML parse: the first package="..." found anywhere in the
   * file is taken, and a file without one ends the build.
   */
  static String manifestPackage(Path m) throws IOException {
    Matcher x = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(m));
    if (!x.find()) fail("no package in " + m);
    return x.group(1);
  }

  // ---------------------------------------------------------------- rewriting res

  static DocumentBuilder builder() throws Exception {
    // Namespace awareness is needed for getElementsByTagNameNS to find aapt:attr elements and for
    // xmlns attributes to report the xmlns prefix in extractInlineDoc.
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    return f.newDocumentBuilder();
  }

  static String serialize(Document d) throws Exception {
    // A default transformer: no indentation is added, and the output starts with an XML
    // declaration naming utf-8.
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    StringWriter w = new StringWriter();
    t.transform(new DOMSource(d), new StreamResult(w));
    return w.toString();
  }

  static boolean isValuesDir(Path dir) {
    String n = dir.getFileName().toString();
    return n.equals("values") || n.startsWith("values-");
  }

  /**
   * Only files whose text mentions <macro are parsed, so the DOM parse is limited to the few files
   * that can define macros; getElementsByTagName finds them at any depth.
   */
  static void collectMacros(Path res) throws Exception {
    try (Stream<Path> s = Files.list(res)) {
      for (Path dir : s.filter(AndroidRes::isValuesDir).toList()) {
        try (Stream<Path> f = Files.list(dir)) {
          for (Path p : f.filter(x -> x.toString().endsWith(".xml")).toList()) {
            String text = Files.readString(p);
            if (!text.contains("<macro")) continue;
            NodeList l = builder().parse(p.toFile()).getDocumentElement().getElementsByTagName("macro");
            for (int i = 0; i < l.getLength(); i++) {
              Element e = (Element) l.item(i);
              macros.putIfAbsent(e.getAttribute("name"), e.getTextContent().trim());
            }
          }
        }
      }
    }
  }

  static String expandMacros(String s, int depth) {
    if (depth > 20) fail("macro loop in " + s);
    Matcher m = MACRO_REF.matcher(s);
    StringBuilder b = new StringBuilder();
    while (m.find()) {
      String v = macros.get(m.group(1));
      if (v == null) fail("undefined macro " + m.group(1));
      String x = expandMacros(v, depth + 1).replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
      // quoteReplacement keeps any '$' or backslash in the body literal instead of letting
      // appendReplacement read them as group references.
      m.appendReplacement(b, Matcher.quoteReplacement(x));
    }
    m.appendTail(b);
    return b.toString();
  }

  /**
   * Set by rewriteResTree: navigationAsTransition when any navigation folder was renamed,
   * transitionUsed when a real transition folder exists. writePublicXml, Symbols.parse and
   * rewriteApk read navigationAsTransition later.
   */
  static boolean navigationAsTransition, transitionUsed;
  /**
   * type.name pairs seen in the app's sources and manifest, filled at the start of main;
   * writePublicXml uses it to tell a missing entry that matters from one that only warns.
   */
  static final Set<String> used = new java.util.HashSet<>();

  /** Copies one res folder, rewriting XML that aapt v1 can't compile. */
  static Path rewriteResTree(Path src, Path dst) throws Exception {
    try (Stream<Path> s = Files.list(src)) {
      for (Path dir : s.filter(Files::isDirectory).sorted().toList()) {
        String dn = dir.getFileName().toString();
        if (dn.equals("transition") || dn.startsWith("transition-")) transitionUsed = true;
        if (dn.equals("navigation") || dn.startsWith("navigation-")) {
          // aapt v1 has no "navigation" type: linked as "transition" (same length), renamed after
          navigationAsTransition = true;
          // A qualifier suffix is kept, e.g. navigation-v21 becomes transition-v21.
          dn = "transition" + dn.substring("navigation".length());
        }
        Path out = dst.resolve(dn);
        Files.createDirectories(out);
        try (Stream<Path> f = Files.list(dir)) {
          for (Path p : f.sorted().toList()) {
            Path o = out.resolve(p.getFileName().toString());
            if (!p.toString().endsWith(".xml")) { // images, fonts, raw files: as they are
              // A hard link avoids copying large binaries; where linking fails, for instance
              // across file systems or when the target already exists, the file is copied instead.
              try {
                Files.createLink(o, p);
              } catch (IOException | UnsupportedOperationException e) {
                Files.copy(p, o, StandardCopyOption.REPLACE_EXISTING);
              }
              continue;
            }
            String text = Files.readString(p);
            if (isValuesDir(dir)) {
              // rewriteValues parses and reserializes the whole file, so it runs only when one of
              // these texts appears; as plain text matches, they can send files that need no
              // change. The last one catches a fraction value right before its closing dimen tag.
              if (text.contains("<macro") || text.contains("<id ") || text.contains("<id>")
                  || text.contains("declare-styleable") || text.contains("%</dimen>")) {
                text = rewriteValues(p);
              }
            } else if (text.contains("aapt:attr") || text.contains(AAPT_NS)) {
              // The resource type is the folder name before its first '-', e.g. drawable-v24 gives
              // drawable, and names the references to the extracted files. extractInline writes
              // the outer file itself, so the loop moves on.
              extractInline(p, out, dir.getFileName().toString().split("-")[0]);
              continue;
            }
            // Macros in ordinary files are expanded on the raw text; the definitions themselves
            // were removed from values files by rewriteValues.
            if (text.contains("@macro/")) text = expandMacros(text, 0);
            // references to the navigation graphs follow them to "transition"
            if (Files.isDirectory(src.resolve("navigation"))) text = text.replace("@navigation/", "@transition/");
            Files.writeString(o, text);
          }
        }
      }
    }
    return dst;
  }

  /**
   * Works on top-level children only; the list is taken before the loop, so removing or renaming
   * elements doesn't disturb it. renameNode keeps attributes and content, so <id name="x"/>
   * becomes <item name="x" type="id"/>.
   */
  static String rewriteValues(Path p) throws Exception {
    Document d = builder().parse(p.toFile());
    Element root = d.getDocumentElement();
    List<Element> top = children(root);
    for (Element e : top) {
      switch (e.getTagName()) {
        case "macro" -> root.removeChild(e); // expanded where used
        case "id" -> {                        // <id name=".."/> is aapt2 shorthand
          Element item = (Element) d.renameNode(e, null, "item");
          item.setAttribute("type", "id");
        }
        case "dimen" -> {                     // aapt v1 takes fractions only in <item type="dimen">
          if (e.getTextContent().trim().endsWith("%")) {
            Element item = (Element) d.renameNode(e, null, "item");
            item.setAttribute("type", "dimen");
          }
        }
        case "declare-styleable" -> {
          Set<String> seen = new java.util.HashSet<>();
          for (Element a : children(e)) {
            if (!a.getTagName().equals("attr")) continue;
            String name = a.getAttribute("name");
            // children(e) is a snapshot, so the repeated attr can be removed while looping; the
            // first occurrence is kept.
            if (!seen.add(name)) { e.removeChild(a); continue; } // aapt v1 rejects duplicates
            // A framework attr inside a styleable only names android's attr, so its format and its
            // enum or flag children are dropped rather than redefined.
            if (name.startsWith("android:")) {                   // framework attr: a reference only
              a.removeAttribute("format");
              for (Element c : children(a)) a.removeChild(c);
            }
          }
        }
        default -> { }
      }
    }
    return serialize(d);
  }

  /** aapt2's inline resources (&lt;aapt:attr&gt;) become files of their own. */
  static void extractInline(Path p, Path outDir, String type) throws Exception {
    Document d = builder().parse(p.toFile());
    String baseName = p.getFileName().toString().replaceFirst("\\.xml$", "");
    // A one-element array so that every extraction from this document shares and advances the same
    // counter.
    int[] counter = {0};
    extractInlineDoc(d, outDir, type, baseName, counter);
    String text = serialize(d);
    if (text.contains("@macro/")) text = expandMacros(text, 0);
    Files.writeString(outDir.resolve(p.getFileName().toString()), text);
  }

  static void extractInlineDoc(Document d, Path outDir, String type, String baseName, int[] counter) throws Exception {
    NodeList l = d.getElementsByTagNameNS(AAPT_NS, "attr");
    List<Element> found = new ArrayList<>();
    // The live NodeList is copied first, since removing elements while walking it would shift its
    // indexes.
    for (int i = 0; i < l.getLength(); i++) found.add((Element) l.item(i));
    Element docRoot = d.getDocumentElement();
    for (Element aa : found) {
      if (aa.getParentNode() == null) continue;
      Element parent = (Element) aa.getParentNode();
      String attr = aa.getAttribute("name");
      List<Element> kids = children(aa);
      // The single child element becomes the root of the new file, so any other count ends the
      // build; text and comments don't count, as children returns elements only.
      if (kids.size() != 1) fail("aapt:attr with " + kids.size() + " children in " + baseName);
      String newName = baseName + "__" + counter[0]++;
      Document nd = builder().newDocument();
      Element nr = (Element) nd.importNode(kids.get(0), true);
      nd.appendChild(nr);
      // The new root has no ancestors to inherit namespace declarations from, so the outer root's
      // xmlns declarations are copied unless the element already has that attribute.
      NamedNodeMap rootAttrs = docRoot.getAttributes();
      for (int i = 0; i < rootAttrs.getLength(); i++) {
        Attr a = (Attr) rootAttrs.item(i);
        if ("xmlns".equals(a.getPrefix()) && !nr.hasAttribute(a.getName())) {
          nr.setAttributeNS("http://www.w3.org/2000/xmlns/", a.getName(), a.getValue());
        }
      }
      extractInlineDoc(nd, outDir, type, newName, new int[] {0});
      String text = serialize(nd);
      if (text.contains("@macro/")) text = expandMacros(text, 0);
      Files.writeString(outDir.resolve(newName + ".xml"), text);
      String ref = "@" + type + "/" + newName;
      // An android: name is set in the android namespace so that it serializes as android:name;
      // other names are set as they stand.
      if (attr.startsWith("android:")) parent.setAttributeNS(ANDROID_NS, attr, ref);
      else parent.setAttribute(attr, ref);
      parent.removeChild(aa);
    }
  }

  /**
   * Element children only, in document order, as a new list, so callers can remove them from e
   * while looping.
   */
  static List<Element> children(Element e) {
    List<Element> out = new ArrayList<>();
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
      if (c instanceof Element el) out.add(el);
    }
    return out;
  }

  // ---------------------------------------------------------------- resource names

  static final Map<String, String> VALUE_TAGS = Map.ofEntries(
      Map.entry("string", "string"), Map.entry("color", "color"), Map.entry("dimen", "dimen"),
      Map.entry("style", "style"), Map.entry("attr", "attr"), Map.entry("bool", "bool"),
      Map.entry("integer", "integer"), Map.entry("array", "array"), Map.entry("string-array", "array"),
      Map.entry("integer-array", "array"), Map.entry("plurals", "plurals"), Map.entry("fraction", "fraction"),
      Map.entry("drawable", "drawable"));

  /** type -> java field name -> resource name, for every resource the res folders define. */
  static Map<String, Map<String, String>> resourceNames(List<Path> resDirs) throws Exception {
    // add keeps the first mapping for each field name, so folder order only decides between names
    // that differ only in '.', ':' or '_'.
    Map<String, Map<String, String>> out = new HashMap<>();
    for (Path res : resDirs) {
      if (!Files.isDirectory(res)) continue;
      try (Stream<Path> s = Files.list(res)) {
        for (Path dir : s.filter(Files::isDirectory).toList()) {
          // The type is the folder name before its first '-', so layout-land and layout both give
          // layout.
          String type = dir.getFileName().toString().split("-")[0];
          try (Stream<Path> f = Files.list(dir)) {
            for (Path p : f.toList()) {
              String fn = p.getFileName().toString();
              if (type.equals("values")) {
                if (!fn.endsWith(".xml")) continue;
                Element root = builder().parse(p.toFile()).getDocumentElement();
                for (Element e : children(root)) {
                  String tag = e.getTagName(), name = e.getAttribute("name");
                  if (name.isEmpty()) continue;
                  if (tag.equals("item")) add(out, e.getAttribute("type"), name);
                  else if (VALUE_TAGS.containsKey(tag)) add(out, VALUE_TAGS.get(tag), name);
                  // A top-level attr and each attr inside a declare-styleable define an attr
                  // resource; android: names are skipped because they only refer to the framework.
                  List<Element> attrs = tag.equals("attr") ? List.of(e)
                      : tag.equals("declare-styleable") ? children(e) : List.of();
                  for (Element a : attrs) {
                    String an = a.getAttribute("name");
                    if (!a.getTagName().equals("attr") || an.startsWith("android:")) continue;
                    add(out, "attr", an);
                    for (Element v : children(a)) { // aapt v1 makes an id of each enum and flag name
                      if (v.getTagName().equals("enum") || v.getTagName().equals("flag")) add(out, "id", v.getAttribute("name"));
                    }
                  }
                }
              } else {
                // A file resource is named by its file name up to the first dot, so both
                // ic_x.9.png and ic_x.png give ic_x.
                int dot = fn.indexOf('.');
                add(out, type, dot < 0 ? fn : fn.substring(0, dot));
              }
              // Every XML file, values files included, is searched for @+id/ names.
              if (fn.endsWith(".xml")) {
                Matcher m = PLUS_ID.matcher(Files.readString(p));
                while (m.find()) add(out, "id", m.group(1));
              }
            }
          }
        }
      }
    }
    return out;
  }

  /**
   * The key is the Java field name, with '.' and ':' turned into '_' as R.java spells it, e.g.
   * Theme.App becomes Theme_App; the value keeps the original name for public.xml.
   */
  static void add(Map<String, Map<String, String>> m, String type, String name) {
    m.computeIfAbsent(type, k -> new HashMap<>()).putIfAbsent(name.replace('.', '_').replace(':', '_'), name);
  }

  // ---------------------------------------------------------------- framework supplement

  static Path frameworkSupplement(List<Path> resDirs, Path work, String aapt) throws Exception {
    // Collects type/name for every resource the API 29 framework apk defines, from aapt dump lines
    // of the form spec resource 0x... android:attr/name:, which give attr/name.
    Set<String> known = new java.util.HashSet<>();
    Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/([^:]+):");
    for (String line : run(List.of(aapt, "dump", "resources", opt.get("frameworkRes")), false).split("\n")) {
      Matcher m = spec.matcher(line);
      if (m.find()) known.add(m.group(1) + "/" + m.group(2));
    }
    Set<String> used = new TreeSet<>();
    // Four plain-text scans of every rewritten XML file: attribute names like android:x=,
    // styleable entries name="android:x", references @android:type/name or ?android:name (no type
    // means attr), and style parents parent="android:Name".
    Pattern[] ps = {
        Pattern.compile("android:([A-Za-z0-9_]+)\\s*="),
        Pattern.compile("name=\"android:([A-Za-z0-9_.]+)\""),
        Pattern.compile("[@?]android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)"),
        Pattern.compile("parent=\"android:([A-Za-z0-9_.]+)\"")};
    for (Path res : resDirs) {
      try (Stream<Path> s = Files.walk(res)) {
        for (Path p : s.filter(x -> x.toString().endsWith(".xml")).toList()) {
          String t = Files.readString(p);
          Matcher m;
          for (m = ps[0].matcher(t); m.find(); ) used.add("attr/" + m.group(1));
          for (m = ps[1].matcher(t); m.find(); ) used.add("attr/" + m.group(1));
          for (m = ps[2].matcher(t); m.find(); ) used.add((m.group(1) == null ? "attr" : m.group(1)) + "/" + m.group(2));
          for (m = ps[3].matcher(t); m.find(); ) used.add("style/" + m.group(1));
        }
      }
    }
    // What remains is used but absent from API 29, e.g. attr/lStar; when nothing remains there is
    // no supplement and the caller adds no second -I.
    used.removeAll(known);
    if (used.isEmpty()) return null;
    // The android-all jar is loaded with no parent class loader, so android.R comes from that jar
    // alone; its fields give the real ids, with '.' read as '_' as in R.java.
    URLClassLoader cl = new URLClassLoader(new URL[] {Paths.get(opt.get("androidAll")).toUri().toURL()}, null);
    StringBuilder values = new StringBuilder("<resources>\n");
    List<String> unknown = new ArrayList<>();
    for (String u : used) {
      String type = u.substring(0, u.indexOf('/')), name = u.substring(u.indexOf('/') + 1);
      Integer id = null;
      try {
        // A name missing from android.R, or a type with no nested class there, goes into unknown
        // and is left for aapt to report.
        id = cl.loadClass("android.R$" + type).getField(name.replace('.', '_')).getInt(null);
      } catch (ReflectiveOperationException e) {
        unknown.add(u);
        continue;
      }
      // Each found resource gets a placeholder definition plus a public entry fixing its real id,
      // so the supplement defines exactly those ids.
      values.append("  ").append(supplementEntry(type, name)).append('\n');
      values.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
    }
    values.append("</resources>\n");
    if (!unknown.isEmpty()) System.out.println("[android-res] not in android-all either (aapt will say where): " + unknown);
    Path dir = work.resolve("framework-supplement");
    Files.createDirectories(dir.resolve("res/values"));
    // The manifest's package is android, so the supplement's resources are named android:type/name
    // like those of the framework apk; -x gives them a non-application package id instead of 0x7f.
    Files.writeString(dir.resolve("AndroidManifest.xml"),
        "<manifest xmlns:android=\"" + ANDROID_NS + "\" package=\"android\"/>\n");
    Files.writeString(dir.resolve("res/values/values.xml"), values.toString());
    Path apk = work.resolve("framework-supplement.apk");
    run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
        "-S", dir.resolve("res").toString(), "-F", apk.toString()), true);
    System.out.println("[android-res] framework resources newer than API 29, given their real ids: " + used.size());
    return apk;
  }

  /**
   * Known formats by attr name; lStar holds a float.
   */
  static final Map<String, String> ATTR_FORMATS = Map.of("lStar", "float");

  static String supplementEntry(String type, String name) {
    return switch (type) {
      case "attr" -> "<attr name=\"" + name + "\" format=\""
          + ATTR_FORMATS.getOrDefault(name, "reference|string|integer|boolean|color|float|dimension|fraction") + "\"/>";
      case "color" -> "<color name=\"" + name + "\">#ff000000</color>";
      case "dimen" -> "<dimen name=\"" + name + "\">0dp</dimen>";
      case "string" -> "<string name=\"" + name + "\"></string>";
      case "style" -> "<style name=\"" + name + "\"/>";
      case "integer" -> "<integer name=\"" + name + "\">0</integer>";
      case "bool" -> "<bool name=\"" + name + "\">false</bool>";
      case "drawable" -> "<drawable name=\"" + name + "\">#00000000</drawable>";
      default -> "<item type=\"" + type + "\" name=\"" + name + "\">@null</item>";
    };
  }

  // ---------------------------------------------------------------- committed R.java files

  static final class RFile {
    Path path;
    String pkg;
    Map<String, Map<String, Integer>> ints = new LinkedHashMap<>(); // type -> field -> value
    /**
     * Styleable array name to its committed ints, e.g. MyView to {0x7f040001, 0x7f040002}.
     */
    Map<String, int[]> styleables = new LinkedHashMap<>();

    /**
     * Reads the source with regexes instead of compiling it: each static final class X { starts a
     * section that runs to the next such class or to the end of the file, and every int field in
     * that section goes under type X.
     */
    static RFile parse(Path p) throws IOException {
      String src = Files.readString(p);
      Matcher pm = Pattern.compile("^\\s*package\\s+([\\w.]+)\\s*;", Pattern.MULTILINE).matcher(src);
      // A file with no package statement or no public final class R gives null and is skipped by
      // the caller.
      if (!pm.find() || !src.matches("(?s).*public\\s+final\\s+class\\s+R\\b.*")) return null;
      RFile r = new RFile();
      r.path = p;
      r.pkg = pm.group(1);
      Pattern cls = Pattern.compile("static\\s+final\\s+class\\s+(\\w+)\\s*\\{");
      // Hex and decimal values are both accepted and Integer.decode reads either; fields not
      // marked final count too.
      Pattern field = Pattern.compile("static\\s+(?:final\\s+)?int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|-?\\d+)\\s*;");
      // Arrays written as = { ... } or = new int[] { ... }; their body can't contain braces.
      Pattern arr = Pattern.compile("(\\w+)\\s*=\\s*(?:new\\s+int\\s*\\[\\s*\\]\\s*)?\\{([^}]*)\\}");
      Matcher cm = cls.matcher(src);
      List<int[]> bounds = new ArrayList<>();
      List<String> types = new ArrayList<>();
      // Only the end of each class header is kept; bounds.get(i)[0] is where that section's body
      // begins.
      while (cm.find()) { types.add(cm.group(1)); bounds.add(new int[] {cm.end()}); }
      for (int i = 0; i < types.size(); i++) {
        String body = src.substring(bounds.get(i)[0], i + 1 < types.size() ? bounds.get(i + 1)[0] : src.length());
        String type = types.get(i);
        Map<String, Integer> m = r.ints.computeIfAbsent(type, k -> new LinkedHashMap<>());
        Matcher fm = field.matcher(body);
        while (fm.find()) m.put(fm.group(1), Integer.decode(fm.group(2)));
        if (type.equals("styleable")) {
          Matcher am = arr.matcher(body);
          while (am.find()) {
            // An empty array gives no parts, and empty pieces such as one after a trailing comma
            // are dropped before decoding.
            String[] parts = am.group(2).trim().isEmpty() ? new String[0] : am.group(2).trim().split("\\s*,\\s*");
            r.styleables.put(am.group(1), Arrays.stream(parts).filter(x -> !x.isEmpty()).mapToInt(Integer::decode).toArray());
          }
        }
      }
      return r;
    }
  }

  /**
   * Pins each committed id: every field is looked up in names, id and type/name are recorded, and
   * the build ends when one name has two ids, one id two names, or one type prefix two types.
   * Styleable entries are skipped. Returns the number of pinned ids.
   */
  static int writePublicXml(List<RFile> committed, Map<String, Map<String, String>> names, Path out, boolean strict,
      TypeSwap swap, String appPkg) throws IOException {
    Map<Integer, String> byId = new TreeMap<>();
    Map<String, Integer> byName = new HashMap<>();
    Map<Integer, String> typeOfTypeId = new HashMap<>();
    List<String> missing = new ArrayList<>(), missingOther = new ArrayList<>();
    for (RFile r : committed) {
      for (var te : r.ints.entrySet()) {
        String type = te.getKey();
        if (type.equals("styleable")) continue;
        for (var fe : te.getValue().entrySet()) {
          int id = fe.getValue();
          // A committed navigation field is looked up under transition, the type its folder was
          // linked as.
          String linkType = type.equals("navigation") && navigationAsTransition ? "transition" : type;
          String name = names.getOrDefault(linkType, Map.of()).get(fe.getKey());
          if (name == null) {
            // A gap is an error only for the app's own R when the code or a resource uses the
            // entry; every other gap goes to missingOther and only warns.
            boolean isUsed = used.contains(type + "." + fe.getKey());
            (r.pkg.equals(appPkg) && isUsed ? missing : missingOther).add(r.pkg + ".R." + type + "." + fe.getKey());
            continue;
          }
          String key = linkType + "/" + name;
          Integer prev = byName.put(key, id);
          if (prev != null && prev != id) fail(key + " is " + hex(prev) + " and " + hex(id) + " in committed R files");
          String other = byId.put(id, key);
          if (other != null && !other.equals(key)) fail(hex(id) + " is both " + other + " and " + key);
          // id >>> 16 is the package and type together, e.g. 0x7f04 for a committed attr, so each
          // such prefix must belong to one type.
          String t = typeOfTypeId.put(id >>> 16, type);
          if (t != null && !t.equals(type)) fail("type id " + hex(id >>> 16) + " is both " + t + " and " + type);
        }
      }
    }
    if (!missing.isEmpty()) {
      String msg = missing.size() + " committed R entries that the code or a resource uses have no resource: "
          + missing;
      if (strict) fail(msg);
      System.out.println("[android-res] WARNING: " + msg);
    }
    if (!missingOther.isEmpty()) {
      System.out.println("[android-res] WARNING: " + missingOther.size() + " unused entries of the committed R files have no resource, e.g. "
          + missingOther.subList(0, Math.min(5, missingOther.size())));
    }
    StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated from the committed R.java files -->\n<resources>\n");
    // byId is a TreeMap, so pins come out sorted by id, each through swap.map: under TypeSwap(1,
    // 4) a committed 0x7f040002 is written as 0x7f010002, and 0x7f010005 as 0x7f040005.
    for (var e : byId.entrySet()) {
      String key = e.getValue();
      int slash = key.indexOf('/');
      String type = key.substring(0, slash), name = key.substring(slash + 1);
      b.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, swap.map(e.getKey())));
    }
    b.append("</resources>\n");
    Files.createDirectories(out.getParent());
    Files.writeString(out, b.toString());
    return byId.size();
  }

  static String hex(int v) { return String.format("0x%08x", v); }

  // ---------------------------------------------------------------- linked symbols

  static final class Symbols {
    Map<String, Map<String, Integer>> ints = new HashMap<>();
    Map<String, String> arrays = new HashMap<>(); // styleable name -> "{ 0x.., 0x.. }"

    /**
     * Reads R.txt lines as four space-separated fields, kind, type, name, value, e.g. int string
     * app_name 0x7f0e0001 or int[] styleable View { 0x..., 0x... }; the limit of 4 keeps the whole
     * array text together. Ids are swapped back with swap.map, so the table numbers them as the
     * committed files do.
     */
    static Symbols parse(Path rTxt, TypeSwap swap) throws IOException {
      Symbols s = new Symbols();
      for (String line : Files.readAllLines(rTxt)) {
        String[] p = line.trim().split(" ", 4);
        if (p.length < 4) continue;
        if (p[0].equals("int[]")) {
          Matcher m = Pattern.compile("0x[0-9a-fA-F]+").matcher(p[3]);
          StringBuilder b = new StringBuilder();
          while (m.find()) m.appendReplacement(b, hex(swap.map(Integer.decode(m.group()))));
          m.appendTail(b);
          s.arrays.put(p[2], b.toString());
        } else {
          int v = Integer.decode(p[3]);
          // With navigation linked as transition, transition symbols are filed as navigation,
          // matching the committed navigation class; main has already ended the build if real
          // transitions existed alongside.
          String type = p[1].equals("transition") && navigationAsTransition ? "navigation" : p[1];
          // A styleable int is an attribute's index inside its array, not an id, so it is not
          // swapped.
          s.ints.computeIfAbsent(type, k -> new HashMap<>()).put(p[2], type.equals("styleable") ? v : swap.map(v));
        }
      }
      return s;
    }

    Integer get(String type, String name) { return ints.getOrDefault(type, Map.of()).get(name); }

    /**
     * Turns the stored text back into ints: null for an unknown styleable, an empty array for { }.
     */
    int[] array(String name) {
      String v = arrays.get(name);
      if (v == null) return null;
      String in = v.replace("{", "").replace("}", "").trim();
      if (in.isEmpty()) return new int[0];
      return Arrays.stream(in.split("\\s*,\\s*")).mapToInt(Integer::decode).toArray();
    }
  }

  /**
   * Every id and styleable of the app's committed R must come out as committed (else the build
   * fails); for other committed R files (a library's R kept as source) differences are reported.
   */
  static int verify(List<RFile> committed, Symbols table, String appPkg) {
    int ok = 0;
    List<String> bad = new ArrayList<>();
    for (RFile r : committed) {
      if (!r.pkg.equals(appPkg)) {
        List<String> other = new ArrayList<>();
        int okOther = verifyOne(r, table, other);
        if (!other.isEmpty()) System.out.println("[android-res] WARNING: " + r.pkg + ".R (not the app's R): "
            + other.size() + " entries differ from the linked ones, e.g. " + other.subList(0, Math.min(5, other.size())));
        ok += okOther;
        continue;
      }
      ok += verifyOne(r, table, bad);
    }
    // The failure message lists at most 20 of the differences.
    if (!bad.isEmpty()) fail(bad.size() + " committed ids differ from the linked ones: "
        + bad.subList(0, Math.min(20, bad.size())));
    return ok;
  }

  /**
   * Counts each int field and styleable array whose linked value equals the committed one and adds
   * a line to bad for every difference; one absent from the linked table is neither counted nor
   * listed.
   */
  static int verifyOne(RFile r, Symbols table, List<String> bad) {
    int ok = 0;
    for (var te : r.ints.entrySet()) {
      for (var fe : te.getValue().entrySet()) {
        Integer v = table.get(te.getKey(), fe.getKey());
        if (v == null) continue; // reported as missing before linking
        if (v.intValue() == fe.getValue()) ok++;
        else bad.add(r.pkg + ".R." + te.getKey() + "." + fe.getKey() + " committed " + hex(fe.getValue()) + " linked " + hex(v));
      }
    }
    for (var se : r.styleables.entrySet()) {
      int[] linked = table.array(se.getKey());
      if (linked == null) continue;
      if (Arrays.equals(linked, se.getValue())) ok++;
      else bad.add(r.pkg + ".R.styleable." + se.getKey() + " committed " + Arrays.toString(se.getValue())
          + " linked " + Arrays.toString(linked));
    }
    return ok;
  }

  /**
   * Builds a library's R from its own R.txt, so it lists only that library's symbols, but takes
   * every value from the linked table rather than from R.txt. Symbols absent from the table are
   * left out and counted. Returns false, writing nothing, when R.txt has only blank lines.
   */
  static boolean writeLibraryR(Lib l, Symbols table, Path rOut) throws IOException {
    List<String> lines = Files.readAllLines(l.rTxt);
    if (lines.stream().noneMatch(x -> !x.isBlank())) return false;
    // The TreeMap orders the nested classes by type name.
    Map<String, StringBuilder> classes = new TreeMap<>();
    int skipped = 0;
    for (String line : lines) {
      String[] p = line.trim().split(" ", 4);
      // The value field is not read, so only three fields are needed.
      if (p.length < 3) continue;
      String type = p[1], name = p[2];
      StringBuilder c = classes.computeIfAbsent(type, k -> new StringBuilder());
      if (p[0].equals("int[]")) {
        int[] v = table.array(name);
        if (v == null) { skipped++; continue; }
        c.append("    public static final int[] ").append(name).append(" = {")
            .append(Arrays.stream(v).mapToObj(AndroidRes::hex).collect(Collectors.joining(","))).append("};\n");
      } else {
        Integer v = table.get(type, name);
        if (v == null) { skipped++; continue; }
        c.append("    public static final int ").append(name).append(" = ").append(hex(v)).append(";\n");
      }
    }
    StringBuilder src = new StringBuilder("/* generated by tools/AndroidRes.java from " + l.dir + "/R.txt */\n");
    src.append("package ").append(l.pkg).append(";\n\npublic final class R {\n  private R() {}\n");
    for (var e : classes.entrySet()) {
      src.append("  public static final class ").append(e.getKey()).append(" {\n    private ")
          .append(e.getKey()).append("() {}\n").append(e.getValue()).append("  }\n");
    }
    src.append("}\n");
    // Written under rOut at the package path, e.g. package androidx.core gives
    // androidx/core/R.java.
    Path out = rOut.resolve(l.pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(out.getParent());
    Files.writeString(out, src.toString());
    if (skipped > 0) System.out.println("[android-res] " + l.pkg + ".R: " + skipped + " symbols of its R.txt are not linked (left out)");
    return true;
  }


  // ---------------------------------------------------------------- type id swap

  /**
   * Swaps two type ids of package 0x7f in every resource id of a linked apk: in resources.arsc
   * (type strings, type specs, types, references, bag parents and keys) and in every compiled XML
   * file (resource map, attribute values). Sizes never change, so the bytes are patched in place.
   */
  static final class TypeSwap {
    final int a, b; // type ids, a == b: nothing to do

    TypeSwap(int a, int b) { this.a = a; this.b = b; }

    /**
     * Every committed attr of package 0x7f must use one type id, and that id is paired with 1.
     * With no such attr, or attrs already on type 1, a equals b and map changes nothing.
     */
    static TypeSwap forCommitted(List<RFile> committed) {
      Integer attrType = null;
      for (RFile r : committed) {
        for (int v : r.ints.getOrDefault("attr", Map.of()).values()) {
          if ((v >>> 24) != 0x7f) continue;
          int t = (v >>> 16) & 0xff;
          if (attrType != null && attrType != t) fail("committed attr ids use type ids " + attrType + " and " + t);
          attrType = t;
        }
      }
      return new TypeSwap(1, attrType == null ? 1 : attrType);
    }

    /**
     * Exchanges a and b and leaves every other type id alone: with (1, 4), 1 gives 4, 4 gives 1
     * and 3 stays 3.
     */
    int mapType(int t) { return t == a ? b : t == b ? a : t; }

    /**
     * Only package 0x7f ids change, and only in their type byte: under (1, 4), 0x7f040002 becomes
     * 0x7f010002, while framework ids stay as they are.
     */
    int map(int id) {
      if (a == b || (id >>> 24) != 0x7f) return id;
      return (id & 0xff00ffff) | (mapType((id >>> 16) & 0xff) << 16);
    }

    void rewriteApk(Path apk) throws IOException {
      // Also runs with no type swap when navigation must be renamed back; pkg then swaps type a
      // with itself, which leaves the bytes as they were.
      if (a == b && !navigationAsTransition) return;
      // The apk is rewritten into a sibling temp file that replaces it at the end.
      Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
      try (java.util.zip.ZipFile in = new java.util.zip.ZipFile(apk.toFile());
           java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(Files.newOutputStream(tmp))) {
        for (java.util.zip.ZipEntry e : java.util.Collections.list(in.entries())) {
          byte[] data;
          try (InputStream is = in.getInputStream(e)) { data = is.readAllBytes(); }
          java.nio.ByteBuffer bb = java.nio.ByteBuffer.wrap(data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
          // Compiled XML files are recognised by chunk type 0x0003 (RES_XML_TYPE) at offset 0 and
          // at least the 8-byte chunk header; other entries are copied unchanged.
          if (e.getName().equals("resources.arsc")) arsc(bb);
          else if (data.length >= 8 && bb.getShort(0) == 0x0003) xml(bb, 0);
          java.util.zip.ZipEntry o = new java.util.zip.ZipEntry(e.getName());
          o.setMethod(e.getMethod());
          // STORED entries need size, compressed size and CRC before putNextEntry, while DEFLATED
          // ones get them from the stream; the CRC is recomputed because the bytes changed, though
          // their length did not.
          if (e.getMethod() == java.util.zip.ZipEntry.STORED) {
            java.util.zip.CRC32 crc = new java.util.zip.CRC32();
            crc.update(data);
            o.setSize(data.length);
            o.setCompressedSize(data.length);
            o.setCrc(crc.getValue());
          }
          out.putNextEntry(o);
          out.write(data);
          out.closeEntry();
        }
      }
      Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * Only values that hold resource ids are rewritten: reference (0x01), attribute (0x02) and
     * their dynamic forms (0x07, 0x08); strings, ints and colours are left alone.
     */
    void value(java.nio.ByteBuffer bb, int at) { // Res_value: size(2) res0(1) dataType(1) data(4)
      int type = bb.get(at + 3) & 0xff;
      if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) bb.putInt(at + 4, map(bb.getInt(at + 4)));
    }

    /**
     * Walks the top-level chunks after the table header, each giving its own size at offset 4, and
     * patches every package chunk (0x0200).
     */
    void arsc(java.nio.ByteBuffer bb) {
      int headerSize = bb.getShort(2) & 0xffff;
      int end = bb.getInt(4);
      for (int c = headerSize; c < end; c += bb.getInt(c + 4)) {
        if (bb.getShort(c) == 0x0200) pkg(bb, c);
      }
    }

    void pkg(java.nio.ByteBuffer bb, int p) {
      // The package id sits at offset 8; packages other than 0x7f are left untouched.
      if (bb.getInt(p + 8) != 0x7f) return;
      int headerSize = bb.getShort(p + 2) & 0xffff;
      int size = bb.getInt(p + 4);
      // type names: swap the offsets of strings a-1 and b-1 in the type string pool
      int sp = p + bb.getInt(p + 8 + 4 + 256);
      // In the pool header the string count is at 8, and the array of string offsets starts right
      // after the header; string i names type id i+1.
      int count = bb.getInt(sp + 8);
      int offs = sp + (bb.getShort(sp + 2) & 0xffff);
      if (Math.max(a, b) > count) fail("type string pool has " + count + " types, can't swap " + a + " and " + b);
      // Exchanging two offsets exchanges the names of types a and b without moving any bytes, e.g.
      // slots 0 and 3 for (1, 4).
      int oa = bb.getInt(offs + 4 * (a - 1)), ob = bb.getInt(offs + 4 * (b - 1));
      bb.putInt(offs + 4 * (a - 1), ob);
      bb.putInt(offs + 4 * (b - 1), oa);
      if (navigationAsTransition) renameType(bb, sp, count, offs, "transition", "navigation");
      // Walks the chunks after the package header; type specs (0x0202) and types (0x0201) carry
      // their type id in byte 8, which is mapped.
      for (int c = p + headerSize; c < p + size; c += bb.getInt(c + 4)) {
        int t = bb.getShort(c) & 0xffff;
        if (t == 0x0202) { // type spec
          bb.put(c + 8, (byte) mapType(bb.get(c + 8) & 0xff));
        } else if (t == 0x0201) { // type
          bb.put(c + 8, (byte) mapType(bb.get(c + 8) & 0xff));
          int flags = bb.get(c + 9) & 0xff;
          // Only dense types are handled: entry offsets are 4-byte slots right after the type
          // header, with -1 for an absent entry.
          if (flags != 0) fail("sparse or compact resource types are not expected from aapt v1");
          int entryCount = bb.getInt(c + 12), entriesStart = bb.getInt(c + 16);
          int th = bb.getShort(c + 2) & 0xffff;
          for (int i = 0; i < entryCount; i++) {
            int off = bb.getInt(c + th + 4 * i);
            if (off == -1) continue;
            int e = c + entriesStart + off;
            int esize = bb.getShort(e) & 0xffff, eflags = bb.getShort(e + 2) & 0xffff;
            // A map entry has its parent reference at +8 and its pair count at +12; each pair is a
            // 4-byte name id followed by an 8-byte Res_value, hence the 12-byte step.
            if ((eflags & 0x0001) != 0) { // map entry: parent, count, then name + value pairs
              bb.putInt(e + 8, map(bb.getInt(e + 8)));
              int n = bb.getInt(e + 12);
              for (int m = 0, at = e + esize; m < n; m++, at += 12) {
                bb.putInt(at, map(bb.getInt(at)));
                value(bb, at + 4);
              }
            } else {
              // A simple entry is followed directly by its value.
              value(bb, e + esize);
            }
          }
        }
      }
    }

    /** Renames a type in the type string pool in place (both names have the same length). */
    void renameType(java.nio.ByteBuffer bb, int sp, int count, int offs, String from, String to) {
      // The pool header's UTF-8 flag chooses the string encoding, and the string data starts at
      // the offset stored at +20.
      boolean utf8 = (bb.getInt(sp + 16) & 0x100) != 0;
      int strings = sp + bb.getInt(sp + 20);
      for (int i = 0; i < count; i++) {
        int at = strings + bb.getInt(offs + 4 * i);
        int len, chars;
        if (utf8) { // utf-16 length, utf-8 length (1 or 2 bytes each), bytes
          // A UTF-8 pool string starts with two lengths, each one byte or, with its high bit set,
          // two: the first, the UTF-16 length, is skipped, and the second, the byte count, is the
          // one compared below.
          int l16 = bb.get(at) & 0xff; at += (l16 & 0x80) != 0 ? 2 : 1;
          int l8 = bb.get(at) & 0xff; if ((l8 & 0x80) != 0) { l8 = ((l8 & 0x7f) << 8) | (bb.get(at + 1) & 0xff); at += 2; } else at += 1;
          len = l8; chars = at;
        } else {
          // A UTF-16 pool string starts with its 16-bit length, then its characters.
          len = bb.getShort(at) & 0xffff; chars = at + 2;
        }
        // The length is compared first, so only names as long as from are read and compared.
        if (len != from.length()) continue;
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < len; k++) sb.append(utf8 ? (char) (bb.get(chars + k) & 0xff) : bb.getChar(chars + 2 * k));
        if (!sb.toString().equals(from)) continue;
        // Written in place over the same bytes: transition and navigation have the same length and
        // are ASCII.
        for (int k = 0; k < len; k++) {
          if (utf8) bb.put(chars + k, (byte) to.charAt(k));
          else bb.putChar(chars + 2 * k, to.charAt(k));
        }
        return;
      }
      fail("type " + from + " not found in the type string pool");
    }

    /**
     * Walks the chunks of a compiled XML file after its header, each chunk giving its header size
     * at +2 and total size at +4.
     */
    void xml(java.nio.ByteBuffer bb, int x) {
      int headerSize = bb.getShort(x + 2) & 0xffff, size = bb.getInt(x + 4);
      for (int c = x + headerSize; c < x + size; c += bb.getInt(c + 4)) {
        int t = bb.getShort(c) & 0xffff, ch = bb.getShort(c + 2) & 0xffff, cs = bb.getInt(c + 4);
        if (t == 0x0180) { // resource map
          // The resource map is an array of attribute ids, one per attribute name string, each of
          // which is mapped.
          for (int i = c + ch; i < c + cs; i += 4) bb.putInt(i, map(bb.getInt(i)));
        } else if (t == 0x0102) { // start element: attrExt after the node header
          // Each attribute record holds ns, name and raw value (4 bytes each) before its typed
          // value, hence +12; attribute start, size and count are read from the attrExt.
          int ext = c + ch;
          int attrStart = bb.getShort(ext + 8) & 0xffff, attrSize = bb.getShort(ext + 10) & 0xffff;
          int attrCount = bb.getShort(ext + 12) & 0xffff;
          for (int i = 0; i < attrCount; i++) value(bb, ext + attrStart + i * attrSize + 12);
        } else if (t == 0x0104) { // CDATA: data(4) then a typed value
          // A CDATA chunk carries one typed value after its 4-byte data field.
          value(bb, c + ch + 4);
        }
      }
    }
  }

  // ---------------------------------------------------------------- processes and files

  static String run(List<String> cmd, boolean echoErrors) throws Exception {
    // Merges stderr into stdout and reads all output before waitFor, so the child can't block on a
    // full pipe. A non-zero exit prints the filtered output and ends the build, naming only the
    // first three words of the command; the raw output is returned either way.
    ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
    Process p = pb.start();
    ByteArrayOutputStream bo = new ByteArrayOutputStream();
    try (InputStream in = p.getInputStream()) { in.transferTo(bo); }
    int rc = p.waitFor();
    String out = bo.toString(StandardCharsets.UTF_8);
    if (rc != 0) {
      System.err.println(filterAaptNoise(out));
      fail("exit " + rc + ": " + String.join(" ", cmd.subList(0, Math.min(3, cmd.size()))) + " ...");
    } else if (echoErrors) {
      String f = filterAaptNoise(out);
      if (!f.isBlank()) System.out.println(f);
    }
    return out;
  }

  /** The supplementary framework package makes aapt log harmless ResTable warnings. */
  static String filterAaptNoise(String out) {
    // Drops, line by line, lines containing ResourceType W and those starting with the quoted
    // Package not found warning.
    return Arrays.stream(out.split("\n"))
        .filter(x -> !x.contains("ResourceType W") && !x.startsWith("warning: Package not found for resource #0101"))
        .collect(Collectors.joining("\n"));
  }

  /**
   * Deletes children before parents by sorting the paths in reverse, since a child path compares
   * greater than its parent; a missing path is left as it is.
   */
  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path x : s.sorted((a, b) -> b.compareTo(a)).toList()) Files.delete(x);
    }
  }
}

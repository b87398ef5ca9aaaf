// Run by gmavenplus-plugin at generate-sources (bindings: project, log). For every AAR dependency:
// unpack to target/aars/<g>__<a>/ (res/ fixed for aapt1), classes.jar + libs/*.jar into target/classes
// (test scope: target/test-classes). Then aapt over src/main/res + all AAR res/ -> target/resources.ap_,
// R.java of the app package (+ ${aapt.extraPackages}), a slim R.java per AAR package and one per app module
// package (${aapt.appPackages}); sets ${kapt.classpath}; writes com/android/tools/test_config.properties for Robolectric.
import java.util.zip.ZipFile

File base = project.basedir, target = new File(project.build.directory), aars = new File(target, 'aars')
File mainOut = new File(project.build.outputDirectory), testOut = new File(project.build.testOutputDirectory)
File rDir = new File(target, 'generated-sources/aapt'), apk = new File(target, 'resources.ap_')
File manifest = new File(base, 'src/main/AndroidManifest.xml'), appRes = new File(base, 'src/main/res')
File appAssets = new File(base, 'src/main/assets'), symbols = new File(target, 'aapt-symbols')
String aapt = project.properties['aapt'] ?: 'aapt'
String frameworkRes = project.properties['framework.res'] ?: '/usr/share/android-framework-res/framework-res.apk'

def unzip = { File zip, File dest, Closure<Boolean> want ->
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { e ->
            if (e.directory || !want(e.name) || e.name.contains('..')) return
            File f = new File(dest, e.name); f.parentFile.mkdirs()
            zf.getInputStream(e).withCloseable { inp -> f.withOutputStream { it << inp } }
        }
    }
}
def run = { List cmd ->
    Process p = new ProcessBuilder(cmd*.toString()).redirectErrorStream(true).start()
    String out = p.inputStream.text
    if (p.waitFor() != 0) { log.error(out); throw new RuntimeException("failed: ${cmd.join(' ')}") }
    log.debug(out)
}
// Debian's aapt is aapt1 of API 29; AARs are made for aapt2. Fix the unpacked copy once (idempotent).
def fixRes = { File res ->
    if (!res.isDirectory()) return
    List<File> xmls = []
    res.eachFileRecurse { if (it.name.endsWith('.xml')) xmls << it }
    Map<String, String> macros = [:]                                   // <macro> is aapt2-only: inline it
    xmls.findAll { it.parentFile.name.startsWith('values') }.each { f ->
        (f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { m -> macros[m[1]] = m[2].trim() }
    }
    xmls.each { f ->
        String s = f.text, o = s
        s = s.replaceAll(/<macro name="[^"]+">[^<]*<\/macro>/, '')
        for (int i = 0; i < 5 && s.contains('@macro/'); i++)
            s = s.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros.containsKey(n) ? macros[n] : all }
        if (!f.parentFile.name.startsWith('values')) s = s.replaceAll(/="@id\//, '="@+id/')  // ids used before defined
        s = s.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')        // <id/> shorthand
        s = s.replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"\s*\/>/, '<attr name="$1"/>')  // re-typed android: attrs
        s = s.replaceAll(/<attr name="(android:[^"]+)" format="[^"]*"\s*\/>/, '<attr name="$1"/>')
        s = s.replaceAll(/<dimen name="([^"]+)">([-0-9.]+%p?)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
        if (s != o) f.text = s
    }
}

long t0 = System.currentTimeMillis()
List<File> resDirs = []; List<String> aarJars = []; Map<String, List<File>> libSymbols = [:]
project.artifacts.findAll { it.type == 'aar' }.sort { it.id }.each { a ->
    File dir = new File(aars, "${a.groupId}__${a.artifactId}"), stamp = new File(dir, ".unpacked-${a.version}")
    if (!stamp.exists()) { dir.deleteDir(); unzip(a.file, dir) { true }; fixRes(new File(dir, 'res')); stamp.text = a.id }
    List<File> jars = ([new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])).findAll { it.isFile() }
    boolean test = a.scope == 'test'
    File out = test ? testOut : mainOut, outStamp = new File(out, "META-INF/aar-stamps/${a.groupId}__${a.artifactId}-${a.version}")
    if (!outStamp.exists()) {
        jars.each { j -> unzip(j, out) { String n -> !(n ==~ /module-info\.class|META-INF\/(MANIFEST\.MF|versions\/.*|.*\.(SF|RSA|DSA))/) } }
        outStamp.parentFile.mkdirs(); outStamp.text = a.id
    }
    if (test) return
    aarJars.addAll(jars*.path)
    if (new File(dir, 'res').isDirectory()) resDirs << new File(dir, 'res')
    String pkg = new groovy.xml.XmlSlurper().parse(new File(dir, 'AndroidManifest.xml')).@package.text()
    File rTxt = new File(dir, 'R.txt')
    if (pkg && rTxt.length() > 0) libSymbols.computeIfAbsent(pkg) { [] } << rTxt
}
long t1 = System.currentTimeMillis()

// aapt knows only API 29 (framework-res.apk), AARs use newer framework resources (android:lStar,
// @android:color/system_*, ...): build once an extra "android" package (-x: id 0x01) declaring every
// public resource of android-all (SDK 35) that API 29 lacks, with its real id; aapt takes -I twice.
File stubDir = new File(target, 'android-stub'), stubApk = new File(stubDir, 'android-stub.apk')
if (!stubApk.exists()) {
    Set<String> have = [] as Set
    new ProcessBuilder([aapt, 'dump', 'resources', frameworkRes]).start().inputStream.eachLine { l ->
        def m = l =~ /spec resource 0x\p{XDigit}+ android:([a-z]+)\/(\S+):/
        if (m.find()) have << "${m.group(1)}/${m.group(2)}".toString()
    }
    def androidAll = project.artifacts.find { it.groupId == 'org.robolectric' && it.artifactId == 'android-all' }
    def cl = new URLClassLoader([androidAll.file.toURI().toURL()] as URL[], (ClassLoader) null)
    StringBuilder x = new StringBuilder('<resources>\n')
    ['attr', 'id', 'style', 'string', 'dimen', 'color', 'drawable', 'integer', 'bool', 'array', 'fraction'].each { type ->
        def flds = cl.loadClass("android.R\$${type}").declaredFields.findAll { it.type == int.class }
        if (!flds) return
        int typeByte = flds.groupBy { (it.getInt(null) >> 16) & 0xff }.max { it.value.size() }.key  // skip staged ids
        flds.findAll { ((it.getInt(null) >> 16) & 0xff) == typeByte }.each { fld ->
            String n = type == 'style' ? fld.name.replace('_', '.') : fld.name
            if (have.contains("${type}/${n}".toString())) return
            x << ['attr'    : "<attr name=\"$n\" format=\"reference|color|boolean|dimension|float|integer|string|fraction\"/>",
                  'id'      : "<item type=\"id\" name=\"$n\"/>", 'style': "<style name=\"$n\" parent=\"\"/>",
                  'string'  : "<string name=\"$n\">$n</string>", 'dimen': "<dimen name=\"$n\">0dp</dimen>",
                  'color'   : "<color name=\"$n\">#0000</color>", 'drawable': "<drawable name=\"$n\">#0000</drawable>",
                  'integer' : "<integer name=\"$n\">0</integer>", 'bool': "<bool name=\"$n\">false</bool>",
                  'array'   : "<array name=\"$n\"/>", 'fraction': "<item type=\"fraction\" name=\"$n\">0%</item>"][type]
            x << "<public type=\"$type\" name=\"$n\" id=\"0x${Integer.toHexString(fld.getInt(null))}\"/>\n"
        }
    }
    stubDir.deleteDir(); new File(stubDir, 'res/values').mkdirs()
    new File(stubDir, 'res/values/public.xml').text = x << '</resources>\n'
    new File(stubDir, 'AndroidManifest.xml').text = '<manifest package="android"/>\n'
    run([aapt, 'package', '-f', '-x', '-M', "$stubDir/AndroidManifest.xml", '-S', "$stubDir/res", '-F', stubApk])
}

String appPackage = new groovy.xml.XmlSlurper().parse(manifest).@package.text()
rDir.deleteDir(); rDir.mkdirs(); symbols.mkdirs()
List cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
            '-I', frameworkRes, '-I', stubApk, '-J', rDir, '-F', apk, '--output-text-symbols', symbols]
// aapt1 knows no navigation/ type: a staged copy of res/ holds the graphs as xml/ (R.xml.*, "@navigation/" -> "@xml/")
File resIn = appRes
if (new File(appRes, 'navigation').isDirectory()) {
    resIn = new File(target, 'res-staged'); resIn.deleteDir()
    appRes.eachFileRecurse { File f ->
        if (!f.isFile()) return
        File o = new File(resIn, appRes.toPath().relativize(f.toPath()).toString().replaceFirst(/^navigation(?=[\/\\])/, 'xml'))
        o.parentFile.mkdirs()
        o.bytes = f.name.endsWith('.xml') ? f.getText('UTF-8').replace('@navigation/', '@xml/').getBytes('UTF-8') : f.bytes
    }
}
if (resIn.isDirectory()) cmd += ['-S', resIn]                        // first -S wins over the later ones
resDirs.each { cmd += ['-S', it] }
if (appAssets.isDirectory()) cmd += ['-A', appAssets]
if (project.properties['aapt.extraPackages']) cmd += ['--extra-packages', project.properties['aapt.extraPackages']]
run(cmd + (project.properties['aapt.extraArgs'] ?: '').tokenize())

// Slim R per AAR package, as the Android Gradle plugin makes them: only the symbols of the AAR's own
// R.txt, with the app's ids (--extra-packages would copy all symbols into every package: 90 MB of R.java)
Map<String, List<String>> app = [:]
new File(symbols, 'R.txt').eachLine { l -> def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/; if (m.find()) app["${m.group(2)} ${m.group(3)}".toString()] = [m.group(1), m.group(2), m.group(3), m.group(4)] }
libSymbols.findAll { pkg, files -> pkg != appPackage }.each { pkg, files ->
    Map<String, Set<String>> byType = new TreeMap()
    files.each { f -> f.eachLine { l ->
        def m = l =~ /^int(?:\[\])? (\w+) (\w+) /
        def s = m.find() ? app["${m.group(1)} ${m.group(2)}".toString()] : null
        if (s) byType.computeIfAbsent(s[1]) { new LinkedHashSet() } << "    public static ${s[0]} ${s[2]} = ${s[3]};".toString()
    } }
    File out = new File(rDir, pkg.replace('.', '/') + '/R.java'); out.parentFile.mkdirs()
    out.text = "package ${pkg};\n\npublic final class R {\n" +
            byType.collect { t, ls -> "  public static final class ${t} {\n${ls.join('\n')}\n  }\n" }.join('') + "}\n"
}
// The app's own module packages (aapt.appPackages) import an R of their own: each gets the app's own symbols
// (those of src/main/res, not the AARs'), with the app's ids
Set<String> aarKeys = [] as Set
libSymbols.values().flatten().each { File f -> f.eachLine { l -> def m = l =~ /^int(?:\[\])? (\w+) (\w+) /; if (m.find()) aarKeys << "${m.group(1)} ${m.group(2)}".toString() } }
Set<String> declared = [] as Set                                      // ...and the ids and attrs src/main/res declares
if (appRes.isDirectory()) appRes.eachFileRecurse { f ->                // itself, though an AAR has them too
    if (!f.name.endsWith('.xml')) return
    String x = f.text
    (x =~ /@\+id\/(\w+)|<item type="id" name="(\w+)"/).each { m -> declared << "id ${m[1] ?: m[2]}".toString() }
    (x =~ /<attr name="(\w+)"/).each { m -> declared << "attr ${m[1]}".toString() }
}
Map<String, List<String>> own = new TreeMap()
app.each { k, s -> if (!aarKeys.contains(k) || declared.contains(k)) own.computeIfAbsent(s[1]) { [] } << "    public static ${s[0]} ${s[2]} = ${s[3]};".toString() }
(project.properties['aapt.appPackages'] ?: '').tokenize(',')*.trim().findAll { it && it != appPackage }.each { pkg ->
    File out = new File(rDir, pkg.replace('.', '/') + '/R.java'); out.parentFile.mkdirs()
    out.text = "package ${pkg};\n\npublic final class R {\n" +
            own.collect { t, ls -> "  public static final class ${t} {\n${ls.join('\n')}\n  }\n" }.join('') + "}\n"
}
project.addCompileSourceRoot(rDir.path)
project.properties['kapt.classpath'] = (project.compileClasspathElements.findAll { it != project.build.outputDirectory } + aarJars).join(',')
File cfg = new File(testOut, 'com/android/tools/test_config.properties'); cfg.parentFile.mkdirs()
cfg.text = "android_merged_manifest=${manifest}\nandroid_resource_apk=${apk}\nandroid_custom_package=${appPackage}\n"
log.info("AARs: ${project.artifacts.count { it.type == 'aar' }} unpacked/extracted in ${t1 - t0} ms; stub + aapt + R: " +
        "${System.currentTimeMillis() - t1} ms; R classes: ${appPackage} + ${libSymbols.size()} AAR packages")

// Runs in generate-sources (pom.xml, gmavenplus). Prepares what Kotlin, kapt and javac compile:
//  1. target/src: src/main/java without the files named in build/left-out.txt;
//  2. the AARs copied by maven-dependency-plugin: classes.jar and libs/*.jar into target/classes
//     (test AARs into target/test-aar-classes), res/ rewritten so that Debian's aapt v1 reads it;
//  3. aapt: R.java for the app package and the other R packages the code imports, and the resource
//     APK Robolectric loads (target/resources.ap_);
//  4. an R class for each library package, with the library's own symbols (its R.txt) and the
//     app's values.
import groovy.ant.AntBuilder

def base = project.basedir
def target = new File(project.build.directory)
def ant = new AntBuilder()
ant.project.buildListeners.each { if (it instanceof org.apache.tools.ant.DefaultLogger) it.messageOutputLevel = org.apache.tools.ant.Project.MSG_WARN }
def appPackage = project.properties['app.package']
def extraPackages = project.properties['r.extra.packages']

// kapt runs whole every build: left over from an earlier run, its output goes stale when files
// come into or leave the build.
['generated-sources/kapt', 'generated-sources/kaptKotlin', 'kaptStubs', 'kapt-classes'].each {
    ant.delete(dir: new File(target, it), quiet: true)
}

// ---- 1. sources
def leftOut = new File(base, 'build/left-out.txt').readLines()
        .collect { it.replaceAll(/#.*$/, '').trim() }.findAll { it }
def src = new File(target, 'src')
ant.delete(dir: src, quiet: true)
ant.copy(todir: src, preservelastmodified: true) {
    fileset(dir: new File(base, 'src/main/java')) {
        leftOut.each { exclude(name: it - 'src/main/java/') }
    }
}

// The component file names every module and injector of the app. Those whose class is not in the
// build (left out above, or not written yet) are dropped from the copy that is compiled, so that a
// part's entries come back with the part.
def inBuild = { String fqn ->
        def path = fqn.replace('.', '/')
        if (new File(src, path + '.java').exists() || new File(src, path + '.kt').exists()) return true
        def dir = new File(src, path).parentFile
        def name = path.tokenize('/').last()
        dir.isDirectory() && dir.listFiles().any { it.name.endsWith('.kt') && it.text =~ /(?m)^\s*(?:[a-z]+\s+)*(?:class|object|interface)\s+${name}\b/ }
}
def components = new File(src, appPackage.replace('.', '/') + '/HYApplication_HiltComponents.java')
if (components.exists()) {
    def text = components.getText('UTF-8')
    def names = (text =~ /(?m)^import (com\.zenvilor\.[\w.]+);$/).collect { it[1] }
    names << appPackage + '.HYApplication_GeneratedInjector'
    names.findAll { !inBuild(it) }.each { fqn ->
        def name = fqn.tokenize('.').last()
        text = text.replace("import ${fqn};\n", '')
        text = text.replaceAll(/\b${name}(?:\.\w+)*\.class\s*,?[ \t]*(\r?\n[ \t]*)?/, '')
        text = text.replaceAll(/\b${name}\s*,\s*/, '')
    }
    components.setText(text, 'UTF-8')
}
// The same for FragmentArgs' injector: a fragment's branch is compiled once the fragment and its
// builder are in the build.
def argsInjector = new File(src, 'com/hannesdorfmann/fragmentargs/AutoFragmentArgInjector.java')
if (argsInjector.exists()) {
    def text = argsInjector.getText('UTF-8')
    def imports = (text =~ /(?m)^import (com\.zenvilor\.[\w.]+);$/).collect { it[1] }
    imports.findAll { it.endsWith('Builder') && !(inBuild(it) && inBuild(it - ~/Builder$/)) }.each { builder ->
        def fragment = builder - ~/Builder$/
        def name = fragment.tokenize('.').last()
        text = text.replace("import ${fragment};\n", '').replace("import ${builder};\n", '')
        text = text.replaceAll(/(?s)\n[ \t]*if \(${name}\.class\.getName\(\)\.equals\(name\)\) \{.*?return;\s*\}/, '')
    }
    argsInjector.setText(text, 'UTF-8')
}

// ---- 2. AARs
def unpack = { File aarFile, File classesOut ->
    def d = new File(target, "aars/${aarFile.name - '.aar'}")
    def stamp = new File(classesOut, "META-INF/unpacked/${aarFile.name}")
    if (new File(d, '.done').exists() && stamp.exists()) return d
    ant.delete(dir: d, quiet: true)
    ant.unzip(src: aarFile, dest: d)
    def jars = [new File(d, 'classes.jar')] + (new File(d, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])
    def entries = []
    jars.findAll { it.exists() }.each { jar ->
        ant.unzip(src: jar, dest: classesOut) { patternset { exclude(name: 'META-INF/**') } }
        ant.unzip(src: jar, dest: classesOut) { patternset { include(name: 'META-INF/*.kotlin_module') } }
        new java.util.zip.ZipFile(jar).withCloseable { z ->
            z.entries().each { e -> if (!e.directory && (!e.name.startsWith('META-INF/') || e.name ==~ /META-INF\/[^\/]*\.kotlin_module/)) entries << e.name }
        }
    }
    new File(d, 'entries.txt').text = entries.join('\n')
    new File(d, '.done').text = 'ok'
    stamp.parentFile.mkdirs()
    stamp.text = 'ok'
    d
}

def fixRes = { File d ->
    def res = new File(d, 'res')
    def fixed = new File(d, 'res-fixed')
    if (!res.exists()) return null
    if (new File(d, 'res-fixed.done').exists()) return fixed
    ant.delete(dir: fixed, quiet: true)
    fixed.mkdirs()
    def macros = [:]
    res.eachFileRecurse { f ->
        if (f.name.endsWith('.xml')) {
            (f.text =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { m -> macros[m[1]] = m[2].trim() }
        }
    }
    res.eachDir { dir ->
        def api = (dir.name =~ /-v(\d+)/)
        if (api.find() && api.group(1).toInteger() >= 30) return
        def out = new File(fixed, dir.name)
        out.mkdirs()
        dir.eachFile { f ->
            def o = new File(out, f.name)
            if (!f.name.endsWith('.xml')) { o.bytes = f.bytes; return }
            def t = f.getText('UTF-8')
            t = t.replaceAll(/(?s)<macro name="[^"]+">.*?<\/macro>/, '')
            macros.each { k, v -> t = t.replace("@macro/$k\"", "$v\"").replace("@macro/$k<", "$v<") }
            if (dir.name.startsWith('values')) {
                t = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                t = t.replaceAll(/<id\s+name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
                t = t.replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]*"/, '$1')
                t = t.replaceAll(/<attr\s+format="[^"]*"\s+(name="android:[^"]+")/, '<attr $1')
                t = t.replaceAll(/<dimen name="([^"]+)">([-0-9.]+%)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
                t = t.replaceAll(/(?s)(<declare-styleable name="ColorStateListItem">.*?)<attr name="android:lStar"\s*\/>/, '$1')
            } else {
                t = t.replace('"@id/', '"@+id/')
            }
            o.setText(t, 'UTF-8')
        }
    }
    new File(d, 'res-fixed.done').text = 'ok'
    fixed
}

def classes = new File(target, 'classes')
classes.mkdirs()
def libs = []
new File(target, 'aar-deps').listFiles().findAll { it.name.endsWith('.aar') }.sort { it.name }.each { aar ->
    def d = unpack(aar, classes)
    def pkg = (new File(d, 'AndroidManifest.xml').text =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null }
    libs << [dir: d, res: fixRes(d), pkg: pkg, rtxt: new File(d, 'R.txt')]
}
// What an earlier compile left in target/classes goes: kapt has target/classes on its class path,
// and Dagger generates no factory or injector for a class it finds there.
def fromAars = new HashSet()
libs.each { lib -> def f = new File(lib.dir, 'entries.txt'); if (f.exists()) fromAars.addAll(f.readLines()) }
def classesPath = classes.toPath()
java.nio.file.Files.walk(classesPath).withCloseable { paths ->
    paths.filter { java.nio.file.Files.isRegularFile(it) }.forEach { path ->
        def rel = classesPath.relativize(path).toString().replace(File.separatorChar, '/' as char)
        if (!fromAars.contains(rel) && !rel.startsWith('META-INF/unpacked/')) java.nio.file.Files.delete(path)
    }
}

def testClasses = new File(target, 'test-aar-classes')
testClasses.mkdirs()
new File(target, 'aar-test-deps').listFiles()?.findAll { it.name.endsWith('.aar') }?.each { unpack(it, testClasses) }

// ---- 3. aapt
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appRes = new File(base, 'src/main/res')
def appAssets = new File(base, 'src/main/assets')
def apk = new File(target, 'resources.ap_')
def rOut = new File(target, 'generated-sources/r')
def rTxtDir = new File(target, 'r-txt')
def newest = manifest.lastModified()
[appRes, appAssets, new File(base, 'build/prepare.groovy')].each { r ->
    if (r.isDirectory()) r.eachFileRecurse { newest = Math.max(newest, it.lastModified()) }
    else newest = Math.max(newest, r.lastModified())
}
if (!apk.exists() || apk.lastModified() < newest || !new File(rTxtDir, 'R.txt').exists()) {
    ant.delete(dir: rOut, quiet: true)
    rOut.mkdirs(); rTxtDir.mkdirs()
    def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path]
    if (appRes.exists()) cmd += ['-S', appRes.path]
    if (appAssets.exists()) cmd += ['-A', appAssets.path]
    libs.findAll { it.res }.each { cmd += ['-S', it.res.path] }
    cmd += ['-I', '/usr/share/android-framework-res/framework-res.apk',
            '--extra-packages', extraPackages,
            '-J', rOut.path, '-F', apk.path, '--output-text-symbols', rTxtDir.path]
    def p = cmd.execute()
    def err = new StringBuffer()
    p.consumeProcessOutput(err, err)
    if (p.waitFor() != 0) {
        apk.delete()
        throw new RuntimeException("aapt failed:\n" + err)
    }

    // ---- 4. library R classes from their R.txt, with the app's values
    def values = [:]
    new File(rTxtDir, 'R.txt').eachLine { l ->
        def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
        if (m.find()) values["${m.group(2)}/${m.group(3)}"] = [m.group(1), m.group(4)]
    }
    def skip = ([appPackage] + extraPackages.split(':').toList()) as Set
    libs.findAll { it.pkg && it.rtxt.exists() && !skip.contains(it.pkg) }.groupBy { it.pkg }.each { pkg, ls ->
        def byType = new TreeMap()
        ls.each { lib ->
            lib.rtxt.eachLine { l ->
                def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
                if (!m.find()) return
                def type = m.group(2), name = m.group(3)
                def v = values["$type/$name"]
                if (!v && name.endsWith('_android_lStar')) v = values["$type/${name - '_android_lStar'}_lStar"]
                if (!v) v = [m.group(1), m.group(1) == 'int' ? '0' : '{ }']
                byType.computeIfAbsent(type) { new TreeMap() }[name] = v
            }
        }
        def sb = new StringBuilder("package $pkg;\n\npublic final class R {\n")
        byType.each { type, fields ->
            sb << "  public static final class $type {\n"
            fields.each { name, v -> sb << "    public static final ${v[0]} $name = ${v[1]};\n" }
            sb << "  }\n"
        }
        sb << "}\n"
        def f = new File(rOut, pkg.replace('.', '/') + '/R.java')
        f.parentFile.mkdirs()
        f.text = sb.toString()
    }
}

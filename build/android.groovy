// Build step run by gmavenplus in the initialize phase (see pom.xml):
// 1. Maven puts no AAR on a class path: each resolved AAR is unpacked and its classes.jar (merged with libs/*.jar)
//    replaces the artifact's file, so the compile and test class paths see it as a jar.
// 2. When the app has its manifest, Debian's aapt (v1) packages src/main/res with every AAR's res/ and writes the R
//    classes for the app and each library; Robolectric reads the result through test_config.properties.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

def base = project.basedir
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aar')
def libraries = []

project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}-${a.artifactId}-${a.version}")
    def jar = new File(dir, 'merged.jar')
    if (!jar.exists()) {
        dir.mkdirs()
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                def out = new File(dir, e.name)
                if (e.directory) { out.mkdirs(); return }
                out.parentFile.mkdirs()
                out.withOutputStream { it << zip.getInputStream(e) }
            }
        }
        def seen = [] as Set
        new ZipOutputStream(new FileOutputStream(jar)).withCloseable { zos ->
            def jars = [new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])
            jars.findAll { it.exists() }.each { j ->
                new ZipFile(j).withCloseable { zip ->
                    zip.entries().each { e ->
                        if (e.directory || !seen.add(e.name)) return
                        zos.putNextEntry(new ZipEntry(e.name))
                        zos << zip.getInputStream(e)
                        zos.closeEntry()
                    }
                }
            }
        }
    }
    a.file = jar
    def handler = new DefaultArtifactHandler('jar')
    handler.addedToClasspath = true
    a.artifactHandler = handler
    libraries << dir
}

def manifest = new File(base, 'src/main/AndroidManifest.xml')
if (!manifest.exists()) return

// aapt v1 can't read a few constructs of newer AARs: rewrite them in the unpacked copies (once).
def resDirs = []
def packages = []
libraries.each { dir ->
    def res = new File(dir, 'res')
    def mf = new File(dir, 'AndroidManifest.xml')
    if (mf.exists()) {
        def pkg = (mf.text =~ /package="([^"]+)"/)
        if (pkg.find()) packages << pkg.group(1)
    }
    if (!res.directory) return
    resDirs << res
    def marker = new File(dir, '.rewritten')
    if (marker.exists()) return
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def text = f.getText('UTF-8')
        def orig = text
        if (f.parentFile.name.startsWith('values')) {
            text = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            text = text.replaceAll(/<id name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
            text = text.replaceAll(/<item name="android:lStar"[^>]*>[^<]*<\/item>/, '')
            text = text.replaceAll(/<attr name="android:lStar"\s*\/>/, '')
            text = text.replaceAll(/<attr name="lStar"[^>]*\/>/, '')
            text = text.replaceAll(/(<attr name="android:[^"]+") format="[^"]*"/, '$1')
            text = text.replaceAll(/<attr format="[^"]*" (name="android:[^"]+")/, '<attr $1')
            text = text.replaceAll(/(?s)<declare-styleable name="[^"]+">.*?<\/declare-styleable>/) { String block ->
                def names = [] as Set
                block.replaceAll(/<attr name="(android:[^"]+)"\s*\/>/) { all, n -> names.add(n) ? all : '' }
            }
        } else if (f.parentFile.name.startsWith('layout')) {
            text = text.replace('"@id/', '"@+id/')
        }
        if (text != orig) f.write(text, 'UTF-8')
    }
    marker.text = 'ok'
}

def rDir = new File(target, 'generated-sources/r')
def apk = new File(target, 'resources.ap_')
def assets = new File(base, 'src/main/assets')
rDir.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', '/usr/share/android-framework-res/framework-res.apk',
           '-J', rDir.path, '-F', apk.path, '-S', new File(base, 'src/main/res').path]
resDirs.each { cmd += ['-S', it.path] }
if (assets.directory) cmd += ['-A', assets.path]
if (packages) cmd += ['--extra-packages', packages.unique().join(':')]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessOutput(new StringBuffer(), err)
if (proc.waitFor() != 0) throw new RuntimeException("aapt failed:\n" + err)
project.addCompileSourceRoot(rDir.path)

def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_resource_apk=${apk.path}
android_merged_manifest=${manifest.path}
android_merged_assets=${assets.path}
android_custom_package=com.sollania.hlyskkjc
"""

// Run by gmavenplus-plugin at generate-sources, before aars.groovy. Lays out target/included-src: a link to every
// file of src/main/java that build/excluded-sources.txt does not name (the first-commit sources not yet in the
// build; the list only shrinks), and adds stubs/ (stand-ins of outside code) as a second source root.
import java.nio.file.Files
import java.nio.file.Path

File base = project.basedir, src = new File(base, 'src/main/java'), out = new File(project.build.sourceDirectory)
Set<String> excluded = new File(base, 'build/excluded-sources.txt').readLines()*.trim()
        .findAll { it && !it.startsWith('#') } as Set
out.deleteDir(); out.mkdirs()
int n = 0
src.eachFileRecurse(groovy.io.FileType.FILES) { File f ->
    String rel = src.toPath().relativize(f.toPath()).toString()
    if (excluded.contains(rel)) return
    Path link = out.toPath().resolve(rel)
    Files.createDirectories(link.parent)
    Files.createSymbolicLink(link, f.toPath())
    n++
}
File stubs = new File(base, 'stubs')
if (stubs.isDirectory()) project.addCompileSourceRoot(stubs.path)
log.info("sources: ${n} files of src/main/java in the build, ${excluded.size()} listed out")

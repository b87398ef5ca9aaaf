// Makes the stub backend's certificate and trust store (stubs/stubserver/Certificate.java) in
// target/stubserver before the tests, so the trust store surefire names exists in every test JVM.
def loader = new URLClassLoader([new File(project.build.outputDirectory).toURI().toURL()] as URL[], (ClassLoader) null)
loader.loadClass('stubserver.Certificate').getMethod('make', File).invoke(null, new File(project.build.directory, 'stubserver'))

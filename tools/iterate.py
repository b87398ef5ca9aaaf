#!/usr/bin/env python3
"""Bring files into the build and find what still fails. Run from a checkout's root (the folder with pom.xml).
  python3 tools/iterate.py [--bring PATH_PREFIX ...] [--max N] [--no-closure]
--bring: first deletes from build/excluded-sources.txt every line that starts with one of the prefixes (paths
under src/main/java, e.g. com/evdano/mobile/logger/). Then loops: `mvn -B -o clean compile`; every file with a
compile error goes (back) onto the list, and so does every file that imports a class declared only in listed
files; until the build passes. Prints one line a round; the last round's log is /tmp/iterate-<pid>-N.log.
Only use it when you accept that failing files go back on the list; to see errors without changing the list,
run `mvn -B -o clean compile` yourself and read the [ERROR] lines."""
import re, subprocess, sys, os, time
ROOT=os.getcwd(); SRC=ROOT+'/src/main/java'; LIST=ROOT+'/build/excluded-sources.txt'
args=sys.argv[1:]; bring=[]; maxit=30; use_closure=True
while args:
    a=args.pop(0)
    if a=='--bring':
        while args and not args[0].startswith('--'): bring.append(args.pop(0))
    elif a=='--max': maxit=int(args.pop(0))
    elif a=='--no-closure': use_closure=False
def read_list():
    lines=open(LIST).read().splitlines()
    return [l for l in lines if l.startswith('#')], set(l.strip() for l in lines if l.strip() and not l.startswith('#'))
def write_list(head, ex):
    open(LIST,'w').write('\n'.join(head+sorted(ex))+'\n')
decl={}; imports={}
top=re.compile(r'^(?:(?:public|private|internal|protected|abstract|open|sealed|data|enum|annotation|inline|value|fun|inner|final|expect|actual|const|lateinit|operator|infix|suspend|tailrec|external)\s+)*(?:class|interface|object|fun|val|var|typealias)\s+(?:<[^>]*>\s*)?(?:[\w.<>?,\s]*\.)?(\w+)')
for dp,dn,fn in os.walk(SRC):
    for f in fn:
        path=os.path.join(dp,f); rel=os.path.relpath(path,SRC)
        txt=open(path,encoding='utf-8',errors='replace').read()
        m=re.search(r'^\s*package\s+([\w.]+)',txt,re.M); pkg=m.group(1) if m else ''
        names=set()
        if f.endswith('.java'): names.add(f.split('.')[0])
        else:
            for line in txt.splitlines():
                mm=top.match(line)
                if mm: names.add(mm.group(1))
        decl[rel]={pkg+'.'+n for n in names}
        imports[rel]=set(re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+)',txt,re.M))
def closure(ex):
    added=0
    while True:
        avail=set()
        for r,d in decl.items():
            if r not in ex: avail|=d
        unavail=set()
        for r in ex: unavail|=decl.get(r,set())
        unavail-=avail
        new=[r for r,imps in imports.items() if r not in ex and any(
            any('.'.join(i.split('.')[:k]) in unavail for k in range(2,len(i.split('.'))+1)) for i in imps)]
        if not new: return added
        ex.update(new); added+=len(new)
head,ex=read_list()
if bring:
    before=len(ex); ex={e for e in ex if not any(e.startswith(p) for p in bring)}
    write_list(head,ex); print(f'brought in {before-len(ex)} files', flush=True)
errre=re.compile(r'(?:file://)?'+re.escape(ROOT)+r'/target/included-src/(\S+?\.(?:kt|java))[:\[]')
kaptre=re.compile(re.escape(ROOT)+r'/target/kaptStubs/compile/(\S+?)\.java')
for it in range(maxit):
    t=time.time()
    r=subprocess.run(['mvn','-B','-o','clean','compile'],capture_output=True,text=True)
    out=r.stdout+r.stderr; log=f'/tmp/iterate-{os.getpid()}-{it}.log'; open(log,'w').write(out)
    errs={m.group(1) for line in out.splitlines() if line.startswith('[ERROR]') for m in [errre.search(line)] if m}
    # kapt fails first and names its stubs (target/kaptStubs/compile/<class path>.java): map them to their sources
    for m in kaptre.finditer(out):
        cls=m.group(1).replace('/','.').split('$')[0]
        errs|={r for r,d in decl.items() if cls in d}
    head,ex=read_list(); n0=len(ex); ex|=errs
    a=closure(ex) if use_closure else 0
    write_list(head,ex)
    ok='BUILD SUCCESS' in out
    print(f'round {it}: {time.time()-t:.0f}s files with errors={len(errs)} importers added={a} listed {n0}->{len(ex)} success={ok} log={log}',flush=True)
    if ok: break
    if not errs:
        print('build failed without a file error; see the log'); break

#!/usr/bin/env python3
"""Library resources for Debian's aapt (run by the pom, see maven-antrun-plugin there).
  aar-res.py rewrite DIR          rewrite the copies of the AAR res/ folders under DIR in place so aapt 10 links them
  aar-res.py r AARS R.TXT OUT     write OUT/<package>/R.java for each unpacked AAR under AARS that has an R.txt,
                                  its names mapped to the ids in R.TXT (the linked app's symbols)"""
import os, re, sys
from collections import defaultdict


def rewrite(root):
    for d, _, fs in os.walk(root):
        for f in fs:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(d, f)
            s = t = open(p, encoding='utf-8').read()
            # <id name> is newer than aapt 10; android:lStar (API 31) is not in its framework-res
            t = re.sub(r'<id name="([^"]*)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', t)
            t = re.sub(r' android:lStar="[^"]*"', '', t)
            t = re.sub(r'\n\s*<(item name|attr name)="android:lStar"(/>|>[^<]*</item>)', '', t)
            # a styleable may not give a format to a framework attribute
            t = re.sub(r'<attr format="[^"]*" name="(android:[^"]*)"\s*/>', r'<attr name="\1"/>', t)
            # forward @id references (material 1.4.0 time picker layouts)
            if os.path.basename(d).startswith('layout'):
                t = t.replace('"@id/', '"@+id/')
            if t != s:
                open(p, 'w', encoding='utf-8').write(t)


def symbols(path):
    """R.txt -> ({type: {name: value}}, {styleable: [(attr, id)]}) keeping the file's order."""
    ids, styleables, cur = defaultdict(dict), {}, None
    for line in open(path, encoding='utf-8'):
        w = line.split()
        if not w:
            continue
        if w[0] == 'int[]':
            vals = [int(v, 0) for v in re.findall(r'\w+', line.split('{')[1])]
            cur = (w[2], vals, [])
            styleables[w[2]] = cur[2]
        elif w[1] == 'styleable':
            cur[2].append((w[2][len(cur[0]) + 1:], cur[1][int(w[3])]))
        else:
            ids[w[1]][w[2]] = int(w[3], 16)
    return ids, styleables


def r_classes(aars, linked_txt, out):
    linked, _ = symbols(linked_txt)
    for a in sorted(os.listdir(aars)):
        txt = os.path.join(aars, a, 'R.txt')
        if not os.path.isfile(txt) or not os.path.getsize(txt):
            continue
        pkg = re.search(r'<manifest[^>]*\spackage="([^"]+)"', open(os.path.join(aars, a, 'AndroidManifest.xml')).read())[1]
        ids, styleables = symbols(txt)
        body = []
        for t in sorted(set(ids) | ({'styleable'} if styleables else set())):
            body.append('    public static final class %s {' % t)
            # R.txt of older AARs lists resources of older dependencies that are no longer linked: left out
            body += ['        public static final int %s = 0x%x;' % (n, linked[t][n]) for n in ids.get(t, {}) if n in linked[t]]
            for s, entries in (styleables.items() if t == 'styleable' else ()):
                # framework attributes keep the id R.txt gives them, the others take the linked one
                entries = sorted((e[1], e[0]) if e[0].startswith('android_') else (linked['attr'][e[0]], e[0])
                                 for e in entries if e[0].startswith('android_') or e[0] in linked['attr'])
                body.append('        public static final int[] %s = { %s };' % (s, ', '.join('0x%x' % i for i, _ in entries)))
                body += ['        public static final int %s_%s = %d;' % (s, n, i) for i, (_, n) in enumerate(entries)]
            body.append('    }')
        d = os.path.join(out, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, 'R.java'), 'w', encoding='utf-8') as f:
            f.write('package %s;\n\npublic final class R {\n%s\n}\n' % (pkg, '\n'.join(body)))


if __name__ == '__main__':
    rewrite(sys.argv[2]) if sys.argv[1] == 'rewrite' else r_classes(*sys.argv[2:5])

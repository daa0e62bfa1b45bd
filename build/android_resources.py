#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for here; run by the pom (generate-sources).

1. Unpacks every AAR that the dependency plugin copied to target/aars/{main,test}: its classes
   (classes.jar, libs/*.jar) go into target/classes or target/test-classes, its res/ and manifest
   into target/aar/<name>/.
2. Rewrites the few resource forms that Debian's aapt (v1, linking against API 29) can't read.
3. Links src/main/res and every AAR's res with aapt into target/app.ap_ (read by Robolectric) and
   R.java for the app; each library package gets an R whose classes extend the app's R classes,
   so library code finds its ids at run time.
4. Compiles the R classes into target/classes.

Usage: android_resources.py TARGET_DIR
"""
import glob
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

APP_PACKAGE = 'com.cyrobex.transporteracknowledgment'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'

target = os.path.abspath(sys.argv[1])
basedir = os.path.dirname(target)


def unpack(aar, classes_dir):
    name = os.path.splitext(os.path.basename(aar))[0]
    out = os.path.join(target, 'aar', name)
    done = os.path.join(out, '.done')
    if not os.path.exists(done):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        fix_resources(os.path.join(out, 'res'))
        open(done, 'w').close()
    # Classes are copied on every run, since a clean of target/classes removes them.
    jars = [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar'))
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.endswith('/') or entry.upper().startswith('META-INF/MANIFEST'):
                        continue
                    dest = os.path.join(classes_dir, entry)
                    if not os.path.exists(dest):
                        z.extract(entry, classes_dir)
    return out


def rewrite(path, edits):
    with open(path, encoding='utf-8') as f:
        text = f.read()
    new = text
    for pattern, repl in edits:
        new = re.sub(pattern, repl, new)
    if new != text:
        with open(path, 'w', encoding='utf-8') as f:
            f.write(new)


def fix_resources(res):
    if not os.path.isdir(res):
        return
    for d in os.listdir(res):
        # Qualifiers for API 31 and later are unknown to an API 29 aapt.
        if re.search(r'-v3[1-9]$', d):
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    for path in glob.glob(os.path.join(res, 'values*', '*.xml')):
        with open(path, encoding='utf-8') as f:
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', f.read()):
                macros[m.group(1)] = m.group(2)
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        folder = os.path.basename(os.path.dirname(path))
        edits = [(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)))]
        if folder.startswith('values'):
            edits += [
                (r'\s*<macro name="[^"]+">[^<]*</macro>', ''),
                (r'<id name=("[^"]+")\s*/>', r'<item type="id" name=\1/>'),
                (r'<id name=("[^"]+")>([^<]*)</id>', r'<item type="id" name=\1>\2</item>'),
                (r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1'),
                (r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1'),
                (r'<dimen name=("[^"]+")>([^<]*%)</dimen>', r'<item type="dimen" name=\1>\2</item>'),
                (r'\s*<attr name="android:lStar"\s*/>', ''),
            ]
        if folder.startswith('layout'):
            edits.append((r'"@id/', '"@+id/'))
        rewrite(path, edits)


def manifest_package(folder):
    with open(os.path.join(folder, 'AndroidManifest.xml'), encoding='utf-8') as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def main():
    classes = os.path.join(target, 'classes')
    test_classes = os.path.join(target, 'test-classes')
    libraries = [unpack(a, classes) for a in sorted(glob.glob(os.path.join(target, 'aars', 'main', '*.aar')))]
    for a in sorted(glob.glob(os.path.join(target, 'aars', 'test', '*.aar'))):
        unpack(a, test_classes)

    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages = sorted({manifest_package(lib) for lib in libraries} - {APP_PACKAGE})
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '--min-sdk-version', '24', '--target-sdk-version', '34',
               '-M', os.path.join(basedir, 'src', 'main', 'AndroidManifest.xml'),
               '-S', os.path.join(basedir, 'src', 'main', 'res')]
    for lib in libraries:
        if os.path.isdir(os.path.join(lib, 'res')):
            command += ['-S', os.path.join(lib, 'res')]
    command += ['-I', FRAMEWORK, '-J', gen, '-F', os.path.join(target, 'app.ap_'),
                '--extra-packages', ':'.join(packages)]
    subprocess.run(command, check=True)

    # The app's R holds every id. Its classes lose "final" so that each library's R can extend
    # them; core's ColorStateListItem_android_lStar (dropped above) reads app:lStar instead.
    app_r = os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')
    with open(app_r, encoding='utf-8') as f:
        text = f.read()
    text = text.replace('public static final class', 'public static class')
    m = re.search(r'public static final int ColorStateListItem_lStar\s*=\s*(\w+);', text)
    if m and 'ColorStateListItem_android_lStar' not in text:
        text = text.replace(m.group(0), m.group(0) + '\n        public static final int '
                            'ColorStateListItem_android_lStar=' + m.group(1) + ';')
    with open(app_r, 'w', encoding='utf-8') as f:
        f.write(text)
    kinds = re.findall(r'public static class (\w+) \{', text)
    sources = [app_r]
    for package in packages:
        path = os.path.join(gen, *package.split('.'), 'R.java')
        body = ''.join(f'    public static final class {k} extends {APP_PACKAGE}.R.{k} {{}}\n' for k in kinds)
        with open(path, 'w', encoding='utf-8') as f:
            f.write(f'package {package};\n\npublic final class R {{\n{body}}}\n')
        sources.append(path)

    # Compiled only when the R sources change: the app's R is large.
    digest = hashlib.sha256()
    for path in sources:
        with open(path, 'rb') as f:
            digest.update(f.read())
    stamp = os.path.join(target, 'r-classes.sha256')
    app_class = os.path.join(classes, *APP_PACKAGE.split('.'), 'R.class')
    if os.path.exists(stamp) and os.path.exists(app_class) and open(stamp).read() == digest.hexdigest():
        return
    subprocess.run(['javac', '-J-Xmx2g', '-nowarn', '--release', '17', '-d', classes] + sources, check=True)
    with open(stamp, 'w') as f:
        f.write(digest.hexdigest())


main()

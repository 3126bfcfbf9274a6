#!/usr/bin/env python3
"""Links the files that are built into one source root: every file of src/main/java that
build/left-out.txt does not list, and stubs/ (outside code that is not served) but for
stubs/server/, which is compiled with the tests (linked into generated-test-sources/server)."""
import os, shutil, sys

out = sys.argv[1]
left_out = set()
with open('build/left-out.txt', encoding='utf-8') as f:
    for line in f:
        path = line.split('\t', 1)[0].strip()
        if path and not path.startswith('#'):
            left_out.add(path)
shutil.rmtree(out, ignore_errors=True)
count = 0
for root, skip in (('src/main/java', 'src/main/java/'), ('stubs', 'stubs/')):
    for d, dirs, files in os.walk(root):
        if d == 'stubs/server' or d.startswith('stubs/server/'):
            continue
        for name in files:
            path = os.path.join(d, name)
            if path in left_out or not name.endswith(('.kt', '.java')):
                continue
            target = os.path.join(out, path[len(skip):])
            os.makedirs(os.path.dirname(target), exist_ok=True)
            os.symlink(os.path.abspath(path), target)
            count += 1
# the server replacement, under its package's folders, for the test compile
server = os.path.join(os.path.dirname(out), '..', 'generated-test-sources', 'server', 'stubs', 'server')
shutil.rmtree(server, ignore_errors=True)
os.makedirs(server)
for name in os.listdir('stubs/server'):
    if name.endswith('.java'):
        os.symlink(os.path.abspath(os.path.join('stubs/server', name)), os.path.join(server, name))
print(f'select-sources: {count} files in the build, {len(left_out)} left out')

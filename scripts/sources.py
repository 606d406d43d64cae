#!/usr/bin/env python3
"""Copies src/main/java to target/main-java, leaving out the files named in build-excluded.txt,
and adds the app-side stand-ins of stubs/sdk/src/main/java (outside SDKs that are not served here).

build-excluded.txt is the one list of first-commit files that do not compile yet: one path a line,
relative to src/main/java; a line ending in / leaves out a whole folder; '#' starts a comment.
kotlinc and javac both compile target/main-java, so both honour the list. README.md names each group.
usage: sources.py <basedir>
"""
import os, shutil, sys

base = sys.argv[1]
src = os.path.join(base, 'src', 'main', 'java')
out = os.path.join(base, 'target', 'main-java')
excluded, folders = set(), []
with open(os.path.join(base, 'build-excluded.txt'), encoding='utf-8') as f:
    for line in f:
        line = line.split('#', 1)[0].strip()
        if line.endswith('/'):
            folders.append(line)
        elif line:
            excluded.add(line)
shutil.rmtree(out, ignore_errors=True)
kept = 0
for root, _, files in os.walk(src):
    for name in files:
        rel = os.path.relpath(os.path.join(root, name), src).replace(os.sep, '/')
        if rel in excluded or any(rel.startswith(d) for d in folders):
            continue
        os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
        shutil.copy2(os.path.join(src, rel), os.path.join(out, rel))
        kept += 1
stubs = os.path.join(base, 'stubs', 'sdk', 'src', 'main', 'java')
for root, _, files in os.walk(stubs):
    for name in files:
        rel = os.path.relpath(os.path.join(root, name), stubs)
        os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
        shutil.copy2(os.path.join(stubs, rel), os.path.join(out, rel))
print(f'sources: {kept} files in the build, {len(excluded)} files and {len(folders)} folders left out')

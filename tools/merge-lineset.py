#!/usr/bin/env python3
"""git merge driver for tools/out-of-build.txt: a line stays where both sides keep it or either side adds it.
.git/config: [merge "lineset"] driver = python3 tools/merge-lineset.py %O %A %B"""
import sys
base, ours, theirs = (set(open(p).read().split()) for p in sys.argv[1:4])
keep = (ours & theirs) | (ours - base) | (theirs - base)
open(sys.argv[2], 'w').write(''.join(l + '\n' for l in sorted(keep)))

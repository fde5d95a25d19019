#!/usr/bin/env python3
"""Points the classes of libraries built against the old Android support library at the androidx
classes the app has, as Jetifier does in a Gradle build: the class names in each class file's
constant pool are rewritten. Usage: jetify.py CLASSES_JAR DIR, where the jar's classes have
been unpacked into DIR; the class files there that name support classes are rewritten in place.
Only the names below change, so androidx's own android.support.* classes are left alone."""
import os
import struct
import sys
import zipfile

NAMES = [
    (b"android/support/annotation/", b"androidx/annotation/"),
    (b"android/support/design/widget/AppBarLayout", b"com/google/android/material/appbar/AppBarLayout"),
    (b"android/support/design/widget/CoordinatorLayout", b"androidx/coordinatorlayout/widget/CoordinatorLayout"),
    (b"android/support/v4/app/Fragment", b"androidx/fragment/app/Fragment"),
    (b"android/support/v4/content/ContextCompat", b"androidx/core/content/ContextCompat"),
    (b"android/support/v4/util/LongSparseArray", b"androidx/collection/LongSparseArray"),
    (b"android/support/v4/view/NestedScrolling", b"androidx/core/view/NestedScrolling"),
    (b"android/support/v4/view/ScrollingView", b"androidx/core/view/ScrollingView"),
    (b"android/support/v4/view/ViewCompat", b"androidx/core/view/ViewCompat"),
    (b"android/support/v4/view/ViewPager", b"androidx/viewpager/widget/ViewPager"),
    (b"android/support/v4/widget/NestedScrollView", b"androidx/core/widget/NestedScrollView"),
    (b"android/support/v7/widget/LinearLayoutManager", b"androidx/recyclerview/widget/LinearLayoutManager"),
    (b"android/support/v7/widget/RecyclerView", b"androidx/recyclerview/widget/RecyclerView"),
]

# Sizes of the constant pool entries other than Utf8 (tag 1), by tag.
SIZES = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}


def rewrite(data):
    """The class file with the names mapped, or None when it names none of them."""
    count = struct.unpack(">H", data[8:10])[0]
    out = bytearray(data[:10])
    pos, index, changed = 10, 1, False
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            for old, new in NAMES:
                text = text.replace(old, new)
            changed |= len(text) != length or text != data[pos + 3:pos + 3 + length]
            out += b"\x01" + struct.pack(">H", len(text)) + text
            pos += 3 + length
        else:
            out += data[pos:pos + SIZES[tag]]
            pos += SIZES[tag]
            if tag in (5, 6):  # long and double take two slots
                index += 1
        index += 1
    out += data[pos:]
    return bytes(out) if changed else None


def main(jar, directory):
    with zipfile.ZipFile(jar) as archive:
        for name in archive.namelist():
            path = os.path.join(directory, name)
            if not name.endswith(".class") or not os.path.isfile(path):
                continue
            with open(path, "rb") as f:
                data = f.read()
            if b"android/support/" not in data:
                continue
            result = rewrite(data)
            if result is not None:
                with open(path, "wb") as f:
                    f.write(result)


if __name__ == "__main__":
    main(sys.argv[1], sys.argv[2])

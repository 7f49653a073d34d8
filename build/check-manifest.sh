#!/usr/bin/env bash
# Lists every Activity class the code starts (X.class / X::class.java of a built source, or a class named in a
# ComponentName string) that src/main/AndroidManifest.xml does not declare; exits 1 if there is one.
cd "$(dirname "$0")/.."
classes=$(grep -rhoE '"com\.norvitec\.[a-zA-Z0-9_.]*Activity"' src/main/java | tr -d '"')
for name in $(grep -rhoE '\b[A-Z][A-Za-z0-9_]*Activity(\.class|::class\.java)' src/main/java stubs \
    | sed -E 's/(\.class|::class\.java)$//' | sort -u); do
  for file in $(find src/main/java stubs -name "$name.java" -o -name "$name.kt"); do
    grep -qxF "${file#src/main/java/}" build/left-out.txt || classes="$classes
$(echo "$file" | sed -E 's#^(src/main/java|stubs)/##; s#\.(java|kt)$##; s#/#.#g')"
  done
done
missing=0
for class in $(echo "$classes" | sort -u); do
  grep -q "android:name=\"$class\"" src/main/AndroidManifest.xml || { echo "not declared: $class"; missing=1; }
done
exit $missing

#!/bin/sh
# Packs the app with aapt and tests that aapt's R matches the committed R.
set -e
rm -rf target
mkdir -p target/gen target/classes
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res \
  -I /usr/share/android-framework-res/framework-res.apk -J target/gen -F target/app.apk
javac -d target/classes $(find src/main/java -name '*.java')
javac -d target/gen $(find target/gen -name '*.java')
passed=0 failed=0
for c in attr drawable integer string style styleable; do
  if [ "$(javap -c -constants -cp target/classes "com.milara.bladersio.R\$$c")" = \
       "$(javap -c -constants -cp target/gen "com.milara.bladersio.R\$$c")" ]; then
    passed=$((passed + 1))
  else
    echo "R.$c differs"; failed=$((failed + 1))
  fi
done
echo "$passed passed, $failed failed"
[ "$failed" -eq 0 ]

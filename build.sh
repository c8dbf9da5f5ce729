set -e
mvn -q test-compile
# R.java is the one source of ids
awk '/class [a-z]+ /{t=$5} /static int/{sub(";","");printf "com.ralnerex.science31101:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/ralnerex/science31101/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/res.apk target/res.zip
unzip -p ~/.m2/repository/androidx/test/monitor/*/*.aar classes.jar | (cd target/test-classes && jar x)
mvn test

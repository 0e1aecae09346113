#!/usr/bin/env bash
# Stand-in mail server: GreenMail's standalone server from Maven Central, SMTP on localhost:3025.
set -e
version=2.1.13
jar=~/.m2/repository/com/icegreen/greenmail-standalone/$version/greenmail-standalone-$version.jar
[ -f "$jar" ] || mvn -q dependency:get -Dartifact=com.icegreen:greenmail-standalone:$version
exec java -Dgreenmail.setup.test.smtp -Dgreenmail.hostname=127.0.0.1 -Dgreenmail.auth.disabled -jar "$jar"

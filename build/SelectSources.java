import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

/**
 * Build step (generate-sources): copies the first commit's sources from SRC to OUT, leaving out the files
 * that LIST names (one path a line, relative to the repository root ROOT, '#' starts a comment).
 * usage: java SelectSources.java ROOT SRC LIST OUT
 */
public class SelectSources {
  public static void main(String[] args) throws IOException {
    Path root = Paths.get(args[0]).toAbsolutePath().normalize();
    Path src = Paths.get(args[1]).toAbsolutePath().normalize();
    Path out = Paths.get(args[3]).toAbsolutePath().normalize();
    Set<Path> left = new HashSet<>();
    for (String line : Files.readAllLines(Paths.get(args[2]))) {
      int hash = line.indexOf('#');
      String path = (hash >= 0 ? line.substring(0, hash) : line).trim();
      // Entries resolve against ROOT and are normalized, so they compare equal to the absolute
      // normalized paths walked from SRC. An entry outside SRC never matches, and a repeated line
      // counts once.
      if (!path.isEmpty()) left.add(root.resolve(path).normalize());
    }
    if (Files.exists(out)) {
      try (Stream<Path> old = Files.walk(out)) {
        // Reverse order puts children before their directory, so each directory is already empty
        // when it is deleted.
        for (Path p : old.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
      }
    }
    int copied = 0, skipped = 0;
    try (Stream<Path> files = Files.walk(src)) {
      // Only regular files are copied, so an empty directory under SRC does not appear in OUT.
      for (Path p : files.filter(Files::isRegularFile).toList()) {
        if (left.contains(p)) { skipped++; continue; }
        Path target = out.resolve(src.relativize(p));
        Files.createDirectories(target.getParent());
        Files.copy(p, target);
        copied++;
      }
    }
    System.out.println("SelectSources: " + copied + " files built, " + skipped + " left out (" + args[2] + ")");
  }
}

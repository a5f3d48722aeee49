package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import graphql.ParseAndValidate;
import graphql.language.Document;
import graphql.parser.Parser;
import graphql.schema.GraphQLSchema;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import org.junit.Test;

/** Every operation document the app sends must validate against the stand-in server's schema. */
public class StubServerSchemaTest {
    private static final Pattern DOC = Pattern.compile("(?:QUERY|OPERATION)_DOCUMENT\\s*=([^;]*);", Pattern.DOTALL);
    private static final Pattern LITERAL = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"");

    @Test
    public void everyOperationDocumentValidates() throws IOException {
        GraphQLSchema schema = StubServer.schema(Store.seeded());
        List<String> failures = new ArrayList<>();
        int docs = 0;
        for (String root : new String[] {"src/main/java", "pending/src/main/java"}) {
            for (String pkg : new String[] {"auth", "noauth", "open_lesson", "miveria", "bravoNo", "fenraNia", "app/graphql"}) {
                Path dir = Paths.get(root, pkg);
                if (!Files.isDirectory(dir)) continue;
                try (Stream<Path> files = Files.walk(dir)) {
                    for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".java"))::iterator) {
                        Matcher m = DOC.matcher(Files.readString(file));
                        if (!m.find()) continue;
                        StringBuilder doc = new StringBuilder();
                        Matcher lit = LITERAL.matcher(m.group(1));
                        while (lit.find()) doc.append(lit.group(1).replace("\\n", "\n").replace("\\\"", "\"").replace("\\\\", "\\"));
                        Document parsed = Parser.parse(doc.toString());
                        docs++;
                        ParseAndValidate.validate(schema, parsed, Locale.ROOT)
                                .forEach(e -> failures.add(file + ": " + e.getMessage()));
                    }
                }
            }
        }
        assertTrue("no operation documents found", docs > 0);
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}

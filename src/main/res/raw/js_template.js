<script src="%s"></script>
